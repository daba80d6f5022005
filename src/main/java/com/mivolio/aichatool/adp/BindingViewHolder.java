package com.mivolio.aichatool.adp;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ViewBinding. The no-argument constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    protected BindingViewHolder() {
        super(null);
    }

    static {
        new ViewGroup.LayoutParams(0, 0);
    }
}
