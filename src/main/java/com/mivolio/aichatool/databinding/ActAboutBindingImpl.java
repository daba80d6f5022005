/*
 * Binds the about screen's text view to the view model's displayText field. Changes set bits in
 * mDirtyFlags: 1 when that field notifies, 2 when a new view model is set, and 4 on invalidateAll.
 * executeBindings takes and clears the flags under the lock. If any bit is set, it re-registers on
 * the current field and copies that field's value into the text view.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivolio.aichatool.BR;
import com.mivolio.aichatool.vm.AboutActVM;

public class ActAboutBindingImpl extends ActAboutBinding {
    /**
     * Pairs two layout view ids with slot indexes 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131231014, 2);
        sViewsWithIds.put(2131231342, 3);
    }

    public ActAboutBindingImpl(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    public void setVm(AboutActVM vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the displayText registration, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmSomeText((ObservableField) object, fieldId);
    }

    private boolean onChangeVmSomeText(ObservableField observableField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty; notifications for any
        // other property id are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutActVM aboutActVM = this.vm;
        long textFlags = dirtyFlags & 7;
        String str = null;
        if (textFlags != 0) {
            ObservableField<String> observableField = aboutActVM != null ? aboutActVM.displayText : null;
            // Re-registering slot 0 moves the listener to the current view model's field. When the
            // view model or the field is null, the listener is dropped and the text is set to
            // null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = (String) observableField.get();
            }
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm != variableId) {
            return false;
        }
        setVm((AboutActVM) variable);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
