/*
 * Binding with no variables or observed fields. The pending flag is set by invalidateAll together
 * with a rebind request, and cleared by executeBindings, which makes no change to any view.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

// 創建數據綁定活動實現
public class ChatHeaderBindingImpl extends ChatHeaderBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load, mapping five integer keys to indices 1 to 5.
        viewIdIndex.put(2131231455, 1);
        viewIdIndex.put(2131231385, 2);
        viewIdIndex.put(2131231389, 3);
        viewIdIndex.put(2131231211, 4);
        viewIdIndex.put(2131231210, 5);
    }

    public long dirtyFlags;

    /**
     * The observed-slot count is given by the caller.
     */
    public ChatHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does.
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
            // Bit 0x1 makes hasPendingBindings true until the pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for all ids, even though nothing is set.
        return true;
    }

}
