/*
 * Binding for the main layout, with no variables and no expressions. executeBindings only clears
 * the dirty flag, and invalidateAll sets it and requests a rebind. setVariable accepts every id
 * without storing it, and onFieldChange never reports a change.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.mivolio.aichatool.widget.BottomTabView;

public class ActMainBindingImpl extends ActMainBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Pairs two layout view ids with slot indexes 1 and 2.
        sparseIntArray.put(2131231482, 1);
        sViewsWithIds.put(2131230843, 2);
    }

    public ActMainBindingImpl(Object bindingComponent, View view, BottomTabView bottomTabView, ViewPager2 viewPager2) {
        super(bindingComponent, view, bottomTabView, viewPager2);
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller passing a variable gets no sign that it was not
        // stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
