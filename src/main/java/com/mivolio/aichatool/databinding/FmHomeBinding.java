/*
 * Exposes four views of a layout with no observed fields: an avatar image, a RecyclerView list, a
 * title text and a subtitle text. Callers set their contents directly.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// 從首頁片段綁定類生成抽象
public abstract class FmHomeBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;

    public FmHomeBinding(Object bindingComponent, View root, ImageView avatarImage, RecyclerView itemList, TextView titleText, TextView subtitleText) {
        // Zero observed slots are reserved, so none of these views is driven by bound data.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
