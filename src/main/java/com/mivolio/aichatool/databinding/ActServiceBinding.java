/*
 * Base binding for the act_service layout, exposing two text views and the bound ContactActVM. The
 * 2 passed to super reserves two observable-field registration slots, which implementations number
 * 0 and 1 when they register fields and receive changes.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivolio.aichatool.vm.ContactActVM;

public abstract class ActServiceBinding extends ViewDataBinding {
    public final TextView primaryView;
    public final TextView secondaryView;
    public ContactActVM vm;

    public abstract void setVm(ContactActVM vm);

    public ActServiceBinding(Object bindingComponent, View view, TextView primaryView, TextView secondaryView) {
        super(bindingComponent, view, 2);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
