/*
 * Shows or hides the title text view according to the SettingActVM's hasTitle ObservableField.
 * setViewModel sets bit 0x2, a hasTitle change sets 0x1, and invalidateAll sets 0x4, and each then
 * leads to a rebind. executeBindings then snapshots and clears the bits, re-registers hasTitle as
 * observed slot 0, and unboxes its value. It makes the title VISIBLE when the value is true and
 * GONE otherwise.
 */
package com.mivolio.aichatool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.SettingActVM;

// 创建生成活动的Binding实现类
public class ActSettingBindingImpl extends ActSettingBinding  {

    // 定义viewbind和綁定数据的子视图的id
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Filled once at class load with a single integer key mapped to index 2.
        viewIdIndex.put(2131231188, 2);
    }

    // 定义常用变量
    public long dirtyFlags;

    public ActSettingBindingImpl(Object bindingComponent, View root, TextView txt_title, RecyclerView recycle) {
        super(bindingComponent, root, txt_title, recycle);
    }


    @Override
    public final void setViewModel(SettingActVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings recomputes the
            // title's visibility for the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings; any other slot returns false.
                return onChangeViewModelHasTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasTitle(ObservableField viewModelHasTitle, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    // Field id 0 marks hasTitle dirty; other ids return false and schedule
                    // nothing.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public final void executeBindings() {

        // Snapshot and clear under the lock, so flags set by another thread during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mivolio.aichatool.vm.SettingActVM ViewModel = this.viewModel;

        int ViewModelHasTitleViewGone = 0;
        // 0x7 covers hasTitle, viewModel and invalidate-all. If none of those bits is set, the
        // view is not touched.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.hasTitle
            ObservableField viewModelHasTitle = null;


                if (ViewModel != null) {

                    viewModelHasTitle = ViewModel.hasTitle;

                }
            // When viewModel is null, the slot is registered with null, which stops observing any
            // earlier hasTitle.
            updateRegistration(0, viewModelHasTitle);

            // read viewModel.hasTitle.get()
            boolean viewModelHasTitleGet = ViewDataBinding.safeUnbox(viewModelHasTitle != null ? (Boolean) viewModelHasTitle.get() : null);
            // Records which branch was taken in bits 0x8 or 0x10 of the local copy only. Those
            // bits are not stored back into the field.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelHasTitleGet ? 0x10L : 0x8L;
            }
            // read viewModel.hasTitle.get() ? View.VISIBLE : View.GONE
            ViewModelHasTitleViewGone = viewModelHasTitleGet
                    ? View.VISIBLE : View.GONE;
        }
        // Example: viewModel null means the value unboxes to false, which gives GONE. hasTitle
        // true gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setVisibility(ViewModelHasTitleViewGone);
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
            // 0x4 alone matches the 0x7 mask, so replacing any other pending bits still recomputes
            // the visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; other ids report false.
        if (1 == variableId) {
            setViewModel((SettingActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasTitle.get() false
        flag 4 (0x10L): viewModel.hasTitle.get() true
    flag mapping end*/
}
