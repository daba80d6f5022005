/*
 * Binding for the second login layout, with no variables and no bound expressions, so
 * executeBindings only clears the dirty flag. invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings reports whether that flag is still set. setVariable accepts any id and value
 * without storing them, and onFieldChange never reports a change.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ActLogin2BindingImpl extends ActLogin2Binding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Pairs 27 layout view ids with slot indexes 1 to 27, in order.
        sparseIntArray.put(2131231334, 1);
        sViewsWithIds.put(2131231332, 2);
        sViewsWithIds.put(2131230949, 3);
        sViewsWithIds.put(2131231442, 4);
        sViewsWithIds.put(2131230948, 5);
        sViewsWithIds.put(2131231443, 6);
        sViewsWithIds.put(2131231416, 7);
        sViewsWithIds.put(2131231023, 8);
        sViewsWithIds.put(2131231021, 9);
        sViewsWithIds.put(2131230867, 10);
        sViewsWithIds.put(2131231335, 11);
        sViewsWithIds.put(2131231477, 12);
        sViewsWithIds.put(2131231478, 13);
        sViewsWithIds.put(2131231467, 14);
        sViewsWithIds.put(2131230848, 15);
        sViewsWithIds.put(2131231027, 16);
        sViewsWithIds.put(2131231420, 17);
        sViewsWithIds.put(2131231444, 18);
        sViewsWithIds.put(2131231445, 19);
        sViewsWithIds.put(2131231045, 20);
        sViewsWithIds.put(2131231004, 21);
        sViewsWithIds.put(2131231392, 22);
        sViewsWithIds.put(2131231397, 23);
        sViewsWithIds.put(2131231479, 24);
        sViewsWithIds.put(2131231469, 25);
        sViewsWithIds.put(2131230986, 26);
        sViewsWithIds.put(2131230985, 27);
    }

    public ActLogin2BindingImpl(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the only effect is marking the binding clean.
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
        // Returns true even for ids this layout does not declare, so callers cannot tell that the
        // value was not stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to report.
        return false;
    }
}
