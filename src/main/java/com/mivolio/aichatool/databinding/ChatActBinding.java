/*
 * Holds an ImageView and a RelativeLayout from a layout that has no observed fields, leaving them
 * for callers to use directly.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

// 創建數據綁定活動
public abstract class ChatActBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final RelativeLayout inputLayout;

    public ChatActBinding(Object bindingComponent, View root, ImageView avatarImage, RelativeLayout inputLayout) {
        // Zero observed slots, since the layout binds no data.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.inputLayout = inputLayout;
    }
}
