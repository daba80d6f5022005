/*
 * Binding with no views, variables or observed fields. invalidateAll sets a pending flag and asks
 * for a rebind, and executeBindings just clears that flag.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

// 创建生成活动的Binding实现类
public class ActVipBindingImpl extends ActVipBinding {

    // 定义常用变量
    public long dirtyFlags;

    /**
     * The observed-slot count comes from the caller instead of being fixed here.
     */
    public ActVipBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // No values are written to views; only the pending mark is reset.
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
            // Bit 0x1 makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, though nothing is kept.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
