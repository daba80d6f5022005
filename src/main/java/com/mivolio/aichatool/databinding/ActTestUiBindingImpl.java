/*
 * Binding with no variables and no observed fields, so each rebind does nothing to the views.
 * dirtyFlags only marks whether a pass is pending: invalidateAll sets it, and executeBindings
 * clears it.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

// 创建生成活动的Binding实现类
public class ActTestUiBindingImpl extends ActTestUiBinding {

    // 定义viewbind和綁定数据的子视图的id
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load with one integer key mapped to index 1.
        viewIdIndex.put(2131231402, 1);
    }

    // 定义常用变量
    public long dirtyFlags;

    public ActTestUiBindingImpl(Object bindingComponent, View root, TextView txt) {
        super(bindingComponent, root, txt);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings reports false.
        synchronized (this) {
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
            // Bit 0x1 keeps hasPendingBindings true until the requested pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id, even though nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
