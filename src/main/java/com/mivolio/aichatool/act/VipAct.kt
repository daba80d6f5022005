/*
 * Hosts the VIP fragment on a screen without the shared title bar and intercepts back presses from
 * users who are not VIP. The pay dialog is created in initView, and initListeners then gives it a
 * DeviceInfo owner. Because backDialog is lateinit, initView must run before initListeners,
 * onBackPressed or onDestroy use it. initFragment sets vipFragment, which the back handler reads
 * to decide between showing the pay dialog and leaving the screen.
 */
package com.mivolio.aichatool.act

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.device.DeviceInfo
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.databinding.ActVipBinding
import com.mivolio.aichatool.dialog.VipPayDialog
import com.mivolio.aichatool.frm.VipFM
import com.mivolio.aichatool.vm.FrmVipVM
import stack.ActivityStackManager

class VipAct : BaseVMActivity<FrmVipVM, ActVipBinding>() {

    var vipFragment: VipFM? = null
    lateinit var backDialog: VipPayDialog

    override fun bindViewModel(viewBinding: ActVipBinding, viewModel: FrmVipVM) {

    }

    override fun getLayoutId(): Int {
        return R.layout.act_vip
    }

    // VipFM has its own header and back button
    override fun initTitleBar() {
        mTitleBarView.visibility = View.GONE
    }

    override fun initView() {
        initCommon()
        backDialog = VipPayDialog(this)
        BarUtils.setNavBarColor(this, getColor(R.color.color_nav_vip))
        // Creates the stack manager instance if it is absent, so the second condition below passes
        // as long as nothing clears it in between.
        if (ActivityStackManager.instance == null) {
            ActivityStackManager.instance = ActivityStackManager()
        }
        if (ActivityStackManager.instance != null && ObjectUtils.isNotEmpty(ActivityStackManager.activityStack)) {
            val activities: Iterable<Activity>? = ActivityStackManager.activityStack
            if (activities != null) {
                val iterator = activities.iterator()
                // Walks the stack up to the first MainActivity; the result is not used
                while (iterator.hasNext()
                    && !TextUtils.equals(iterator.next().localClassName, "MainActivity")
                ) {
                }
            }
        }
    }

    override fun initListeners() {
        backDialog.owner = DeviceInfo(5, this)
    }

    override fun initFragment() {
        // The non-nullable cast throws if the container holds no VipFM, so once this has run,
        // vipFragment is not null.
        vipFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_vip) as VipFM
    }

    override fun normalClick(view: View?) {

    }

    override fun singeClick(view: View?) {
    }

    override fun initConfig(eventMessage: EventMessage?) {

    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (!App.isVip) {
            var currentPosition: Int? = null
            val fragment = vipFragment
            if (fragment != null) {
                val adapter = fragment.typeAdapter
                // With three or more items, index 2 gets a simulated click, the position becomes 1
                // and the dialog shows. With fewer items, -1 lets the normal back run. Before
                // initFragment has run, the position stays null and the dialog still shows.
                currentPosition = if (2 < adapter.data.size) {
                    // Simulates a click on the third item before the dialog is shown
                    adapter.getOnItemClickListener()?.onItemClick(adapter, fragment.binding.recyclerView, 2)
                    1
                } else {
                    -1
                }
            }
            if (currentPosition == null || currentPosition != -1) {
                backDialog.show()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the dialog's status poller along with the activity; this throws if initView never
        // set backDialog.
        backDialog.statusPoller.cancel()
    }
}
