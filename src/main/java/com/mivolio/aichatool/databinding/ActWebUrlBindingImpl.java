/*
 * Binding for a layout with a WebView and no bindable data. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears it. The WebView itself is never changed here.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

// 创建生成活动的Binding实现类
public class ActWebUrlBindingImpl extends ActWebUrlBinding {

    // 定义viewbind和綁定数据的子视图的id
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load with one integer key mapped to index 1.
        viewIdIndex.put(2131231483, 1);
    }

    // 定义常用变量
    public long dirtyFlags;

    public ActWebUrlBindingImpl(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final void executeBindings() {
        // The pass consists only of zeroing the flags.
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
            // Any earlier bits are replaced, since all of them lead to the same empty pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for every id, with no variable stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
