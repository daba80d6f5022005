/*
 * Abstract binding base for a header layout that exposes four text views and the FrmMyVM they read
 * from; subclasses supply the views and implement setViewModel.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivolio.aichatool.vm.FrmMyVM;

public abstract class HeaderOfMyBinding extends ViewDataBinding {
    public FrmMyVM mViewModel;
    public final TextView contacts;
    public final TextView levelText;
    public final TextView msg;
    public final TextView times;

    public HeaderOfMyBinding(Object _bindingComponent, View _root
        , TextView contacts, TextView levelText
        , TextView msg, TextView times) {
        // Five local fields, matching the five observables the concrete binding registers in slots
        // 0 to 4.
        super(_bindingComponent, _root, 5);
        this.contacts = contacts;
        this.levelText = levelText;
        this.msg = msg;
        this.times = times;
    }
    public abstract void setViewModel(FrmMyVM viewModel);
}
