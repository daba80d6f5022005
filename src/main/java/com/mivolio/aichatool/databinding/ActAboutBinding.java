/*
 * Base binding for the act_about layout, exposing its text view and the bound AboutActVM. The 1
 * passed to super reserves one observable-field registration slot.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivolio.aichatool.vm.AboutActVM;

public abstract class ActAboutBinding extends ViewDataBinding {
    public final TextView textView;
    public AboutActVM vm;

    public abstract void setVm(AboutActVM vm);

    public ActAboutBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 1);
        this.textView = textView;
    }
}
