/*
 * Binding that keeps two view references but binds no data to them. invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings clears the bit without touching any view, and
 * hasPendingBindings reports whether the bit is still set.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

// 創建數據綁定活動實現
public class ChatActBindingImpl extends ChatActBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load, mapping six integer keys to indices 1 to 6.
        viewIdIndex.put(2131231197, 1);
        viewIdIndex.put(2131231054, 2);
        viewIdIndex.put(2131231331, 3);
        viewIdIndex.put(2131231336, 4);
        viewIdIndex.put(2131231002, 5);
        viewIdIndex.put(2131230975, 6);
    }

    public long dirtyFlags;

    /**
     * Both views go to the base class, which stores them in its final fields.
     */
    public ChatActBindingImpl(Object bindingComponent, View root, ImageView avatarImage, RelativeLayout inputLayout) {
        super(bindingComponent, root, avatarImage, inputLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending mark is cleared; the image and layout are left untouched.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1 so a pass is reported as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this never schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

}
