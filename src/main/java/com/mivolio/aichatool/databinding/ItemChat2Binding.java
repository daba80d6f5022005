/*
 * Abstract binding base for a chat item layout that exposes its avatar image, loading bar and
 * TypeWriterView as public final fields and observes zero local fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.mivolio.aichatool.widget.twtextview.TypeWriterView;

public abstract class ItemChat2Binding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ProgressBar loadingBar;
    public final TypeWriterView typewriterView;

    public ItemChat2Binding(Object _bindingComponent, View _root
        , ImageView avatarImage, ProgressBar loadingBar
        , TypeWriterView typewriterView) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.typewriterView = typewriterView;
    }
}
