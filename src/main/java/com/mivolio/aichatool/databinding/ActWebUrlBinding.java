/*
 * Holds the WebView of a layout that has no observed fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

// 创建生成活动的Binding抽象类
public abstract class ActWebUrlBinding extends ViewDataBinding {
    // 定义viewbind

    public final WebView webView;


    public ActWebUrlBinding(Object bindingComponent, View root, WebView webView) {
        // Zero slots are reserved, since nothing on this layout is observed.
        super(bindingComponent, root, 0);

        this.webView = webView;
    }

}
