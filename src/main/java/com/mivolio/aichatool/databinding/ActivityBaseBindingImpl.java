/*
 * Binding with no variables or observed fields. Its only state is a pending flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

// 創建數據綁定活動實現
public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load, mapping four integer keys to indices 2 to 5.
        viewIdIndex.put(2131230940, 2);
        viewIdIndex.put(2131231470, 3);
        viewIdIndex.put(2131231299, 4);
        viewIdIndex.put(2131230960, 5);
    }

    public long dirtyFlags;

    /**
     * The slot count is supplied by the caller.
     */
    public ActivityBaseBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag ends the pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 stays set until the rebind pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although no variable is kept.
        return true;
    }

}
