/*
 * Abstract binding that only passes the root view and slot count to ViewDataBinding.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 片段綁定類生成抽象
public abstract class FragmentBaseBinding extends ViewDataBinding {

    public FragmentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
