/*
 * Fills a header's text views and sets one image's visibility from five observable fields of an
 * FrmMyVM. Bits are 0x1 welcomeText, 0x2 vipHint, 0x4 loginLabel, 0x8 isPermanent, 0x10
 * vipButtonText, 0x20 new view model and 0x40 full invalidation. onFieldChange and setViewModel
 * set bits. executeBindings snapshots and clears them, then re-reads, re-registers and writes each
 * value only when its own bit, 0x20 or 0x40 is set. The pairing does not follow the names:
 * welcomeText goes to times, loginLabel to contacts, vipButtonText to levelText and vipHint to
 * mboundView4, while isPermanent sets mboundView2's visibility; msg is not written here.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivolio.aichatool.vm.FrmMyVM;

public class HeaderOfMyBindingImpl extends HeaderOfMyBinding  {

    /**
     * Pairs each key with a slot from 6 to 11, within the 12 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231459, 6);
        sViewsWithIds.put(2131231002, 7);
        sViewsWithIds.put(2131231441, 8);
        sViewsWithIds.put(2131231028, 9);
        sViewsWithIds.put(2131231379, 10);
        sViewsWithIds.put(2131231460, 11);
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ImageView mboundView2;
    public final TextView mboundView4;

    public HeaderOfMyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 5 are the bound views, and slots 6 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HeaderOfMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 4 are bound views the base class does not expose, so this class holds them.
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contacts.setTag(null);
        this.levelText.setTag(null);
        this.times.setTag(null);
        setRootTag(root);
        // Starts the first pass with every value marked to be read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so all five values and their views
                // are refreshed.
                mDirtyFlags = 0x40L;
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
        if (1 == variableId) {
            setViewModel((FrmMyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FrmMyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also sits in every per-field mask, so a new view model refreshes all five
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings: 0 welcomeText, 1
        // vipHint, 2 loginLabel, 3 isPermanent, and 4 vipButtonText, which is handled inline.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWelcomeText(fieldId);
            case 1 :
                return onChangeViewModelVipHint(fieldId);
            case 2 :
                return onChangeViewModelLoginLabel(fieldId);
            case 3 :
                return onChangeViewModelIsPermanent(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * fieldId 0 marks welcomeText dirty; any other id returns false and sets nothing. The three
     * handlers below work the same way for bits 0x2, 0x4 and 0x8.
     */
    public boolean onChangeViewModelWelcomeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelVipHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelLoginLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelIsPermanent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelWelcomeText = null;
        ObservableField<String> viewModelVipHint = null;
        ObservableField<String> viewModelLoginLabel = null;
        int viewModelIsPermanentViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsPermanent = null;
        String viewModelLoginLabelGet = null;
        String viewModelVipButtonTextGet = null;
        ObservableField<String> viewModelVipButtonText = null;
        String viewModelVipHintGet = null;
        FrmMyVM viewModel = mViewModel;
        String viewModelWelcomeTextGet = null;
        boolean viewModelIsPermanentGet = false;

        // 0x7f is the union of all seven bits; each inner mask is one field bit plus 0x20 and
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. If only vipHint changed, the flags are 0x2 and 0x2 & 0x61
            // is zero, so welcomeText is skipped while the 0x62 branch runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.welcomeText
                        viewModelWelcomeText = viewModel.getWelcomeText();
                    }
                    // Runs even for a null field, moving slot 0 off any field observed earlier.
                    updateRegistration(0, viewModelWelcomeText);


                if (viewModelWelcomeText != null) {
                    // read viewModel.welcomeText.get()
                    viewModelWelcomeTextGet = viewModelWelcomeText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vipHint
                        viewModelVipHint = viewModel.getVipHint();
                    }
                    updateRegistration(1, viewModelVipHint);


                if (viewModelVipHint != null) {
                    // read viewModel.vipHint.get()
                    viewModelVipHintGet = viewModelVipHint.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginLabel
                        viewModelLoginLabel = viewModel.getLoginLabel();
                    }
                    updateRegistration(2, viewModelLoginLabel);


                if (viewModelLoginLabel != null) {
                    // read viewModel.loginLabel.get()
                    viewModelLoginLabelGet = viewModelLoginLabel.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPermanent
                        viewModelIsPermanent = viewModel.isPermanent();
                    }
                    updateRegistration(3, viewModelIsPermanent);


                // A missing field and a null Boolean both become false, which hides mboundView2.
                if (viewModelIsPermanent != null) {
                    // read viewModel.isPermanent.get()
                    viewModelIsPermanentGet = ViewDataBinding.safeUnbox(viewModelIsPermanent.get());
                }
                // Records the branch as 0x100 or 0x80 in the local copy only; mDirtyFlags is
                // unchanged.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsPermanentGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // GONE rather than INVISIBLE, so the hidden image takes no space.
                    viewModelIsPermanentViewVISIBLEViewGONE = viewModelIsPermanentGet ? View.VISIBLE : View.GONE;
            }
            // 0x70 is 0x40 | 0x20 | 0x10, the mask for vipButtonText.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vipButtonText
                        viewModelVipButtonText = viewModel.getVipButtonText();
                    }
                    updateRegistration(4, viewModelVipButtonText);


                if (viewModelVipButtonText != null) {
                    // read viewModel.vipButtonText.get()
                    viewModelVipButtonTextGet = viewModelVipButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Written only when isPermanent, the view model or everything changed.
            this.mboundView2.setVisibility(viewModelIsPermanentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelVipHintGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.contacts, viewModelLoginLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // levelText shows vipButtonText; a null field or view model writes null.
            TextViewBindingAdapter.setText(this.levelText, viewModelVipButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // times shows welcomeText.
            TextViewBindingAdapter.setText(this.times, viewModelWelcomeTextGet);
        }
    }
}
