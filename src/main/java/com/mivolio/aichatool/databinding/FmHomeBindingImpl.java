/*
 * Binding that holds four view references through its base class but binds nothing into them.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings clears the bit and leaves the
 * avatar, list, title and subtitle as callers last set them. hasPendingBindings only reports
 * whether that bit is set.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FmHomeBindingImpl extends FmHomeBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load, mapping thirteen integer keys to indices 1 to 13.
        viewIdIndex.put(2131231391, 1);
        viewIdIndex.put(2131231018, 2);
        viewIdIndex.put(2131231008, 3);
        viewIdIndex.put(2131231002, 4);
        viewIdIndex.put(2131231037, 5);
        viewIdIndex.put(2131231019, 6);
        viewIdIndex.put(2131231322, 7);
        viewIdIndex.put(2131231333, 8);
        viewIdIndex.put(2131231022, 9);
        viewIdIndex.put(2131231188, 10);
        viewIdIndex.put(2131231398, 11);
        viewIdIndex.put(2131231024, 12);
        viewIdIndex.put(2131231339, 13);
    }

    public long dirtyFlags;

    public FmHomeBindingImpl(Object bindingComponent, View root, ImageView avatarImage, RecyclerView itemList, TextView titleText, TextView subtitleText) {
        // All four views go to the base class, which keeps them in final fields.
        super(bindingComponent, root, avatarImage, itemList, titleText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view content is written; only the pending mark is reset.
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
            // 0x1 replaces any other bits and stays set until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so changes never schedule a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id while storing nothing.
        return true;
    }

}
