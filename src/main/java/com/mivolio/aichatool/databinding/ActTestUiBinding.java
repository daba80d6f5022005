/*
 * Holds the single TextView of a layout that has no observed fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// 创建生成活动的Binding抽象类
public abstract class ActTestUiBinding extends ViewDataBinding {
    // 定义viewbind
    public final TextView textView;


    public ActTestUiBinding(Object bindingComponent, View root, TextView txt) {
        // Zero observed-field slots are reserved.
        super(bindingComponent, root, 0);
        this.textView = txt;
    }

}
