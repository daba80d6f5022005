/*
 * Binding for the act_polishart layout, with no variables and no expressions. executeBindings only
 * clears the dirty flag, invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings
 * reports whether it is still set. setVariable and onFieldChange store and report nothing.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ActPolishartBindingImpl extends ActPolishartBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Pairs 14 layout view ids with slot indexes 1 to 14, in order.
        sparseIntArray.put(2131231007, 1);
        sViewsWithIds.put(2131231321, 2);
        sViewsWithIds.put(2131230937, 3);
        sViewsWithIds.put(2131231328, 4);
        sViewsWithIds.put(2131231327, 5);
        sViewsWithIds.put(2131231329, 6);
        sViewsWithIds.put(2131231049, 7);
        sViewsWithIds.put(2131231345, 8);
        sViewsWithIds.put(2131231216, 9);
        sViewsWithIds.put(2131231048, 10);
        sViewsWithIds.put(2131231320, 11);
        sViewsWithIds.put(2131231207, 12);
        sViewsWithIds.put(2131231388, 13);
        sViewsWithIds.put(2131230982, 14);
    }

    public ActPolishartBindingImpl(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the only effect is marking the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although the value is never stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
