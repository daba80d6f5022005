/*
 * Abstract binding base for a manuscript layout that exposes no views or variables and passes its
 * local field count to ViewDataBinding.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentManuscriptBinding extends ViewDataBinding {

    public FragmentManuscriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
