/*
 * Keeps the keyword EditText's text in step with the inputText field of an FrmChatVM and attaches
 * a ChatTextWatcher to it. Bits in mDirtyFlags record what needs rebinding: 0x1 when inputText
 * reports a change, 0x2 when a new view model is set, and 0x4 on full invalidation. setViewModel
 * and onFieldChange set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads inputText, re-registers it as local field 0 and writes the views.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.FrmChatVM;

import listener.ChatTextWatcher;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    /**
     * Pairs each key with the slot it fills in the bindings array; the highest slot, 18, fits
     * within the 19 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231196, 2);
        sViewsWithIds.put(2131231054, 3);
        sViewsWithIds.put(2131231455, 4);
        sViewsWithIds.put(2131230864, 5);
        sViewsWithIds.put(2131231022, 6);
        sViewsWithIds.put(2131231314, 7);
        sViewsWithIds.put(2131230865, 8);
        sViewsWithIds.put(2131231026, 9);
        sViewsWithIds.put(2131231316, 10);
        sViewsWithIds.put(2131231006, 11);
        sViewsWithIds.put(2131230866, 12);
        sViewsWithIds.put(2131231007, 13);
        sViewsWithIds.put(2131231317, 14);
        sViewsWithIds.put(2131231014, 15);
        sViewsWithIds.put(2131231208, 16);
        sViewsWithIds.put(2131230878, 17);
        sViewsWithIds.put(2131231047, 18);
    }
    /**
     * One watcher per binding, given this binding when created; executeBindings attaches it only
     * when bit 0x4 is set.
     */
    public final ChatTextWatcher chatTextWatcher = new ChatTextWatcher(this);
    /**
     * Starts as all ones so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot 0 holds the root FrameLayout and slot 1 the EditText; slots 2 to 18 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[17]
            , (EditText) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[16]
            );
        // mapBindings found the root and the EditText through their tags, which are cleared once
        // the views are mapped.
        this.keyword.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Makes the first pass both fill the text and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 passes both the 0x7 text check and the 0x4 watcher
                // check in executeBindings, so everything is redone.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((FrmChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FrmChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 check, so the next pass re-reads inputText from the new
            // model, but it fails the 0x4 check, so the watcher step is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only inputText is registered, as local field 0; fieldId 0 marks it dirty and any other
        // id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are written
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrmChatVM viewModel = mViewModel;
        ObservableField<String> viewModelInputText = null;
        String viewModelInputTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Called even when viewModelInputText is null, which moves the registration in
                // slot 0 off any field observed before.
                updateRegistration(0, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.keyword, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-invalidation bit reaches this step, so a new view model or a text
            // change leaves the attached watcher as it is.
            TextViewBindingAdapter.setTextWatcher(this.keyword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chatTextWatcher);
        }
    }
}
