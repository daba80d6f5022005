/*
 * Abstract binding base that holds the layout's RecyclerView as a public final field and tells
 * ViewDataBinding it observes zero local fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentMyBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
