/*
 * Binding for a chat item with no variables or observed fields. invalidateAll sets the single
 * dirty bit 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without writing any view. The caller supplies its views to the constructor.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivolio.aichatool.widget.twtextview.TypeWriterView;

public class ItemChat2BindingImpl extends ItemChat2Binding  {

    /**
     * Pairs each key with a slot index from 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231042, 1);
        sViewsWithIds.put(2131231381, 2);
        sViewsWithIds.put(2131231046, 3);
    }
    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public ItemChat2BindingImpl(Object bindingComponent, View root, ImageView avatarImage, ProgressBar loadingBar,
            TypeWriterView typewriterView) {
        super(bindingComponent, root, avatarImage, loadingBar, typewriterView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
