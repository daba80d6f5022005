/*
 * Shows or hides two view groups from the wxEnabled and aliEnabled flags of an FrmVipVM and puts
 * its buttonLabel into titleText. Bits in mDirtyFlags are 0x1 wxEnabled, 0x2 aliEnabled, 0x4
 * buttonLabel, 0x8 new view model and 0x10 full invalidation. onFieldChange and setViewModel set
 * bits. executeBindings takes and clears them under the lock, and re-reads, re-registers and
 * writes each of the three values only when its own bit, 0x8 or 0x10 is set. The groups are
 * crossed: aliEnabled drives groupFirst and wxEnabled drives groupSecond.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.FrmVipVM;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    /**
     * Pairs each key with a slot index from 4 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231196, 4);
        sViewsWithIds.put(2131231054, 5);
        sViewsWithIds.put(2131231316, 6);
        sViewsWithIds.put(2131231217, 7);
        sViewsWithIds.put(2131231349, 8);
        sViewsWithIds.put(2131231461, 9);
        sViewsWithIds.put(2131231050, 10);
        sViewsWithIds.put(2131231454, 11);
        sViewsWithIds.put(2131231036, 12);
        sViewsWithIds.put(2131231010, 13);
        sViewsWithIds.put(2131231323, 14);
        sViewsWithIds.put(2131231009, 15);
        sViewsWithIds.put(2131231337, 16);
        sViewsWithIds.put(2131231403, 17);
    }
    /**
     * Zero at construction, since the constructor neither maps views nor calls invalidateAll;
     * nothing is pending until invalidateAll or setViewModel runs.
     */
    public long mDirtyFlags;

    public FragmentVipBindingImpl(Object bindingComponent, View root, Group groupFirst, Group groupSecond,
            ImageView leftIcon, ImageView rightIcon, RelativeLayout container, RecyclerView recyclerView,
            View topDivider, TextView titleText, View vipDetailBottom) {
        super(bindingComponent, root, groupFirst, groupSecond, leftIcon, rightIcon, container, recyclerView,
                topDivider, titleText, vipDetailBottom);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c), so all
                // three values are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((FrmVipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FrmVipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also sits in each of the three masks, so a new view model refreshes every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings: 0 wxEnabled, 1
        // aliEnabled, 2 buttonLabel. Only fieldId 0 marks a field dirty; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxEnabled(fieldId);
            case 1 :
                return onChangeViewModelAliEnabled(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public boolean onChangeViewModelWxEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelAliEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelWxEnabled = null;
        int viewModelWxEnabledViewVISIBLEViewGONE = 0;
        ObservableField<CharSequence> viewModelButtonLabel = null;
        ObservableField<Boolean> viewModelAliEnabled = null;
        CharSequence viewModelButtonLabelGet = null;
        int viewModelAliEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelWxEnabledGet = false;
        FrmVipVM viewModel = mViewModel;
        boolean viewModelAliEnabledGet = false;

        // 0x1f is the union of all five bits; each inner mask picks one field bit plus 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. If only aliEnabled changed, the flags are 0x2, 0x2 & 0x19
            // is zero, and wxEnabled is neither re-read nor is its group touched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wxEnabled
                        viewModelWxEnabled = viewModel.getWxEnabled();
                    }
                    // Runs even for a null field, moving slot 0 off any field observed before.
                    updateRegistration(0, viewModelWxEnabled);


                // A missing field and a null Boolean both end as false through safeUnbox, which
                // hides the group.
                if (viewModelWxEnabled != null) {
                    // read viewModel.wxEnabled.get()
                    viewModelWxEnabledGet = ViewDataBinding.safeUnbox(viewModelWxEnabled.get());
                }
                // Records the chosen branch as 0x40 or 0x20 in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelWxEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // True gives VISIBLE; false gives GONE, so the hidden group takes no space.
                    viewModelWxEnabledViewVISIBLEViewGONE = viewModelWxEnabledGet ? View.VISIBLE : View.GONE;
            }
            // 0x1a is 0x10 | 0x8 | 0x2, so aliEnabled is refreshed on its own change, on a new
            // view model or on full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.aliEnabled
                        viewModelAliEnabled = viewModel.getAliEnabled();
                    }
                    updateRegistration(1, viewModelAliEnabled);


                if (viewModelAliEnabled != null) {
                    // read viewModel.aliEnabled.get()
                    viewModelAliEnabledGet = ViewDataBinding.safeUnbox(viewModelAliEnabled.get());
                }
                // Same local-only branch record as above, here 0x100 or 0x80.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAliEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    viewModelAliEnabledViewVISIBLEViewGONE = viewModelAliEnabledGet ? View.VISIBLE : View.GONE;
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the mask for buttonLabel.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        viewModelButtonLabel = viewModel.getButtonLabel();
                    }
                    updateRegistration(2, viewModelButtonLabel);


                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.get()
                    viewModelButtonLabelGet = viewModelButtonLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // groupFirst follows aliEnabled, not wxEnabled.
            this.groupFirst.setVisibility(viewModelAliEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.groupSecond.setVisibility(viewModelWxEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // titleText gets null when the view model or its buttonLabel field is null.
            TextViewBindingAdapter.setText(this.titleText, viewModelButtonLabelGet);
        }
    }
}
