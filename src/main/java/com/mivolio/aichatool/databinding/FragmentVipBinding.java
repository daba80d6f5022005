/*
 * Abstract binding base for a VIP layout: it holds, as public final fields, the views that
 * subclasses write or expose, plus the FrmVipVM they read from. Subclasses supply the views and
 * implement setViewModel.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.FrmVipVM;

public abstract class FragmentVipBinding extends ViewDataBinding {
    /**
     * Set through setViewModel; when it is null the subclass binds default values.
     */
    public FrmVipVM mViewModel;
    public final Group groupFirst;
    public final Group groupSecond;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final View topDivider;
    public final TextView titleText;
    public final View vipDetailBottom;

    public FragmentVipBinding(Object _bindingComponent, View _root
        , Group groupFirst, Group groupSecond
        , ImageView leftIcon, ImageView rightIcon
        , RelativeLayout container, RecyclerView recyclerView
        , View topDivider, TextView titleText
        , View vipDetailBottom) {
        // Three local fields, one for each observable the concrete binding registers in slots 0, 1
        // and 2.
        super(_bindingComponent, _root, 3);
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.vipDetailBottom = vipDetailBottom;
    }
    public abstract void setViewModel(FrmVipVM viewModel);
}
