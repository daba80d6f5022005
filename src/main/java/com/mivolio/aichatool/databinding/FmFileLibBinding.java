/*
 * Abstract binding that forwards only the root view and slot count to ViewDataBinding.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 從文件綁定類中生成抽象
public abstract class FmFileLibBinding extends ViewDataBinding {

    public FmFileLibBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
