/*
 * Wraps a ViewBinding in a RecyclerView view holder whose item view is the binding's root, so
 * adapters reach child views through the binding field.
 */
package com.mivolio.aichatool.adp;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ViewBinding; its root is the item view.
 */
public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static {
        new ViewGroup.LayoutParams(0, 0);
    }
}
