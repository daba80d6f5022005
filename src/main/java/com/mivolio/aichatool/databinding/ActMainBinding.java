/*
 * Base binding for the main layout, exposing a bottom tab bar and a ViewPager2. The 0 passed to
 * super means it tracks no observable fields.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivolio.aichatool.widget.BottomTabView;

public abstract class ActMainBinding extends ViewDataBinding {
    public final BottomTabView tabView;
    public final ViewPager2 pager;

    public ActMainBinding(Object bindingComponent, View view, BottomTabView bottomTabView, ViewPager2 viewPager2) {
        super(bindingComponent, view, 0);
        this.tabView = bottomTabView;
        this.pager = viewPager2;
    }
}
