/*
 * Declares the views and the SettingActVM variable for a screen with a title text and a
 * RecyclerView list; the subclass implements setViewModel.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.SettingActVM;

// 创建生成活动的Binding抽象类
public abstract class ActSettingBinding extends ViewDataBinding {
    // 定義綁定數據
    public SettingActVM viewModel;

    // 定义viewbind
    public final TextView titleText;


    public final RecyclerView settingList;


    public ActSettingBinding(Object bindingComponent, View root, TextView button, RecyclerView recyclerView) {
        // The 1 reserves one observed-field slot, which the implementation uses as slot 0 for
        // viewModel.hasTitle.
        super(bindingComponent, root, 1);
        this.titleText = button;
        this.settingList = recyclerView;
    }

    // 定义綁定數據
    public abstract void setViewModel(SettingActVM vm);
}
