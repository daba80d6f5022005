/*
 * Keeps two text views in step with the t1 and t2 ObservableField strings of a ContactActVM.
 * setVm, invalidateAll and the field-change callbacks only set bits in dirtyFlags, using bit 0x1
 * for t1, 0x2 for t2, 0x4 for vm and 0x8 for everything. The later executeBindings call takes and
 * clears those bits under the object lock. It then rereads just the fields whose bits are set,
 * re-registers them as observed slots 0 and 1, and writes the strings into primaryView and
 * secondaryView.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivolio.aichatool.vm.ContactActVM;

// 创建生成活动的Binding实现类
public class ActServiceBindingImpl extends ActServiceBinding {

    // 定义viewbind和綁定数据的子视图的id
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once when the class loads, mapping each integer key to a small index.
        viewIdIndex.put(2131231446, 3);
        viewIdIndex.put(2131231343, 4);
        viewIdIndex.put(2131231015, 5);
        viewIdIndex.put(2131231016, 6);
    }

    // 定义常用变量
    // flag 0 (0x1L): vm.t1, flag 1 (0x2L): vm.t2, flag 2 (0x4L): vm, flag 3 (0x8L): invalidate all
    public long dirtyFlags;

    /**
     * All view references are handed straight to the base class, which keeps them.
     */
    public ActServiceBindingImpl(Object bindingComponent, View root, TextView txt_help_line, TextView txt_privacy) {
        super(bindingComponent, root, txt_help_line, txt_privacy);
    }

    @Override
    public final void executeBindings() {

        // The flags are copied and zeroed in one locked step, so a change flagged while the body
        // runs stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmT2Get = null;
        String vmT1Get = null;
        ContactActVM vm = this.vm;

        // 0xf covers all four bits, so with no bits set nothing is read and neither view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0x1, 0x4 and 0x8. So t1 is reread when t1 itself, the vm or everything
            // changed, but not for a t2-only change.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField vmT1 = null;

                if (vm != null) {
                    // read vm.t1
                    vmT1 = vm.t1;
                }
                // Re-registering slot 0 each pass moves the listener to the current vm's t1, or
                // drops it when vm or t1 is null. Later t1 changes then arrive through
                // onFieldChange with id 0.
                updateRegistration(0, vmT1);

                if (vmT1 != null) {
                    // read vm.t1.get()
                    vmT1Get = (String) vmT1.get();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8. For example, a t1-only change (0x1) gives 0x1 & 0xe =
            // 0, so the second view is left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField vmT2 = null;

                if (vm != null) {
                    // read vm.t2
                    vmT2 = vm.t2;
                }
                updateRegistration(1, vmT2);

                if (vmT2 != null) {
                    // read vm.t2.get()
                    vmT2Get = (String) vmT2.get();
                }
            }
        }
        // If vm or its field is null, the string stays null and the view's text is set from null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, vmT1Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, vmT2Get);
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
            // Overwriting rather than OR-ing loses nothing, because 0x8 alone matches both masks
            // and refreshes both views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setVm((com.mivolio.aichatool.vm.ContactActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(com.mivolio.aichatool.vm.ContactActVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so a new vm refreshes both text views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for t1 and 1 for t2. An unknown
        // slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField vmT1 = (ObservableField) object;
                return onChangeVmT1(fieldId);
            }
            case 1 :
                return onChangeVmT2((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks t1 dirty; returning true tells the base binding to schedule a rebind.
     */
    public final boolean onChangeVmT1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmT2(ObservableField VmT2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
