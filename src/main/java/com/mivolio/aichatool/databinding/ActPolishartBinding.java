/*
 * Base binding for the act_polishart layout that exposes only its root ConstraintLayout. The 0
 * passed to super means it tracks no observable fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActPolishartBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ActPolishartBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
