/*
 * Binding for the manuscript layout with no variables and no observed fields, so its only state is
 * the single dirty bit 0x1. invalidateAll sets that bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing any view. The constructor only
 * forwards its arguments to the base class.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FragmentManuscriptBindingImpl extends FragmentManuscriptBinding  {

    /**
     * Pairs each key with a slot index from 1 to 25.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230877, 1);
        sViewsWithIds.put(2131231020, 2);
        sViewsWithIds.put(2131231406, 3);
        sViewsWithIds.put(2131231214, 4);
        sViewsWithIds.put(2131231019, 5);
        sViewsWithIds.put(2131231405, 6);
        sViewsWithIds.put(2131231395, 7);
        sViewsWithIds.put(2131230946, 8);
        sViewsWithIds.put(2131231022, 9);
        sViewsWithIds.put(2131231350, 10);
        sViewsWithIds.put(2131231071, 11);
        sViewsWithIds.put(2131231239, 12);
        sViewsWithIds.put(2131231005, 13);
        sViewsWithIds.put(2131231315, 14);
        sViewsWithIds.put(2131231026, 15);
        sViewsWithIds.put(2131231312, 16);
        sViewsWithIds.put(2131230947, 17);
        sViewsWithIds.put(2131231048, 18);
        sViewsWithIds.put(2131231320, 19);
        sViewsWithIds.put(2131231207, 20);
        sViewsWithIds.put(2131230980, 21);
        sViewsWithIds.put(2131230981, 22);
        sViewsWithIds.put(2131230977, 23);
        sViewsWithIds.put(2131230978, 24);
        sViewsWithIds.put(2131231388, 25);
    }
    /**
     * Starts at zero, so hasPendingBindings is false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public FragmentManuscriptBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
