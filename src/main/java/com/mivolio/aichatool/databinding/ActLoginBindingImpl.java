/*
 * Binds the login layout two ways to the view model: the checkbox to checked, and the phone and
 * code inputs to phone and code, with three listener fields carrying edits back. Each source has a
 * dirty bit (1 checked, 2 phone, 4 code), plus bit 8 for a new view model and bit 16 for
 * invalidateAll. executeBindings takes and clears the bits under the lock. It then re-reads and
 * re-registers only the fields whose own bit, the view-model bit or the full-refresh bit is set,
 * and pushes those values to the views.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivolio.aichatool.BR;
import com.mivolio.aichatool.vm.LoginActVM;

import listeners.LoginInverseBindingListener;

public class ActLoginBindingImpl extends ActLoginBinding {
    /**
     * Pairs 23 layout view ids with slot indexes 4 to 26; slots 0 to 3 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse-binding listeners, handed to the checkbox and the two inputs only when bit 16 is
     * set.
     */
    public LoginInverseBindingListener checkedListener;
    public LoginInverseBindingListener phoneWatcher;
    public LoginInverseBindingListener codeWatcher;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131231334, 4);
        sViewsWithIds.put(2131231332, 5);
        sViewsWithIds.put(2131231442, 6);
        sViewsWithIds.put(2131231443, 7);
        sViewsWithIds.put(2131231416, 8);
        sViewsWithIds.put(2131231023, 9);
        sViewsWithIds.put(2131231021, 10);
        sViewsWithIds.put(2131231335, 11);
        sViewsWithIds.put(2131231467, 12);
        sViewsWithIds.put(2131230848, 13);
        sViewsWithIds.put(2131231027, 14);
        sViewsWithIds.put(2131231420, 15);
        sViewsWithIds.put(2131231444, 16);
        sViewsWithIds.put(2131231445, 17);
        sViewsWithIds.put(2131231045, 18);
        sViewsWithIds.put(2131231004, 19);
        sViewsWithIds.put(2131231392, 20);
        sViewsWithIds.put(2131231397, 21);
        sViewsWithIds.put(2131231479, 22);
        sViewsWithIds.put(2131231469, 23);
        sViewsWithIds.put(2131230986, 24);
        sViewsWithIds.put(2131230985, 25);
        sViewsWithIds.put(2131230979, 26);
    }

    public ActLoginBindingImpl(Object bindingComponent, View view, TextView textView, CheckBox checkBox, ConstraintLayout constraintLayout, EditText editText, EditText editText2, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(bindingComponent, view, textView, checkBox, constraintLayout, editText, editText2, imageView, textView2, textView3, textView4, textView5, view2);
    }

    public void setVm(LoginActVM loginActVM) {
        this.vm = loginActVM;
        synchronized (this) {
            // Bit 8 makes the next rebind re-read all three fields from the new view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 is checked, 1 is phone and 2
        // is code. Any other slot reports no change.
        if (localFieldId == 0) {
            return onCheckedChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onPhoneChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onCodeChanged((ObservableField) object, fieldId);
    }

    public final boolean onCheckedChanged(int fieldId) {
        // As in the two handlers below, only a whole-object notification marks the field dirty; a
        // notification for a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeChanged(ObservableField observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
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
        LoginActVM loginActVM = this.vm;
        boolean checked = false;
        String phone = null;
        String code = null;
        // 31 covers all five bits. Each of 25, 26 and 28 is 16 plus 8 plus one field's bit, so
        // flags of 2 (only phone changed) reach only the phone block.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<Boolean> checkedField = loginActVM != null ? loginActVM.checked : null;
                // Registering slot 0 makes later changes to this field arrive in onFieldChange
                // with localFieldId 0.
                updateRegistration(0, checkedField);
                // safeUnbox turns a null Boolean, or a missing field, into false, so the checkbox
                // is cleared rather than failing.
                checked = ViewDataBinding.safeUnbox(checkedField != null ? checkedField.get() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> phoneField = loginActVM != null ? loginActVM.phone : null;
                updateRegistration(1, phoneField);
                if (phoneField != null) {
                    phone = (String) phoneField.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> codeField = loginActVM != null ? loginActVM.code : null;
                updateRegistration(2, codeField);
                if (codeField != null) {
                    code = (String) codeField.get();
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Only a full refresh attaches the listeners. Setting a new view model sets bit 8, not 16,
        // so it does not reattach them.
        if ((dirtyFlags & 16) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeWatcher);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, code);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only the vm id is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((LoginActVM) variable);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than OR-ing it in, because bit 16 alone makes every mask in
            // executeBindings match.
            this.mDirtyFlags = 16L;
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
