/*
 * Shows three settings rows in a RecyclerView and acts on taps by row position. Row 1 logs out
 * locally and closes; row 2 asks the view model to unregister. When finishLive emits, the login
 * state is cleared and SettingFinishAction gets the emitted value.
 */
package com.mivolio.aichatool.act

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.adp.SettingItemAdapter
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.beans.SetBean
import com.mivolio.aichatool.databinding.ActSettingBinding
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.vm.SettingActVM

/**
 * Settings: version, log out (clears the login and closes), unregister (server first, then log out
 * and close).
 */
class SettingAct : BaseVMActivity<SettingActVM, ActSettingBinding>() {
    /**
     * The click handler matches positions, so the order is 0 version, 1 log out and 2 unregister.
     * Reordering these rows breaks the when below.
     */
    val settingAdapter = SettingItemAdapter(
        R.layout.item_setting_layout,
        mutableListOf(
            SetBean(0, "当前版本", false, "V${AppUtils.getAppVersionName()}", false),
            SetBean(0, "退出登录", true, "", false),
            SetBean(0, "注销账号", true, "", false)
        )
    )

    override fun getLayoutId(): Int = R.layout.act_setting

    override fun bindViewModel(viewBinding: ActSettingBinding, viewModel: SettingActVM) {
        viewBinding.setViewModel(viewModel)
    }

    override fun initTitleBar() {
        mTitleBarView.setTitle("设置")
    }

    override fun initView() {
        binding.settingList.setupRecyclerView(settingAdapter)
    }

    override fun initListeners() {
        settingAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                1 -> {
                    clearLoginStatus()
                    finish()
                }

                2 -> viewModel.unregister()
            }
        }
        viewModel.finishLive.observe(this) {
            // Cleared here as well as in row 1, so the unregister path also drops the token, the
            // flags and the user id before SettingFinishAction runs.
            clearLoginStatus()
            SettingFinishAction(this)(it)
        }
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }
}
