/*
 * Abstract binding that passes the root view and slot count to ViewDataBinding and declares
 * nothing more.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 創建數據綁定活動
public abstract class ActivityBaseBinding extends ViewDataBinding {

    public ActivityBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
