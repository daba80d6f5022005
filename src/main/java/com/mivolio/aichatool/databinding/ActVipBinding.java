/*
 * Abstract binding that only forwards the root view and slot count to ViewDataBinding.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 创建生成活动的Binding抽象类
public abstract class ActVipBinding extends ViewDataBinding {

    public ActVipBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);

    }

}
