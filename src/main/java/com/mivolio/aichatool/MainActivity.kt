/*
 * Builds the main screen as a pager of three fragment pages, with a bottom tab view above it, and
 * keeps the signed-in user's info fresh. initView must run before initListeners, because the
 * listeners read the fragments list that initView fills. MainVM drives two reactions: a count
 * change makes the MyFM page refresh its own user info, and a true vipRedirect opens VipAct
 * through the activity's launcher. User info is also refreshed on resume, in loadData and on a
 * REFRESH_USER_INFO event, while clearLoginStatus resets both the SPUtil entries and the in-memory
 * App state.
 */
package com.mivolio.aichatool

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.device.DeviceInfo
import app.login.AuthPageConfigurator
import auth.AppContextHolder
import com.blankj.utilcode.util.BarUtils
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.base.BaseFragment
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.databinding.ActMainBinding
import com.mivolio.aichatool.ext.initAdapter
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.frm.HomeFM
import com.mivolio.aichatool.frm.MyFM
import com.mivolio.aichatool.frm.VipFM
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.MainVM
import com.mivolio.aichatool.widget.BottomTabView
import tab.TabType

class MainActivity : BaseVMActivity<MainVM, ActMainBinding>() {
    val fragments = ArrayList<Fragment>()
    /**
     * Lets request code 206 be absorbed only once; nothing here resets it, so a later 206 goes to
     * the fragment loop like any other code.
     */
    var vipResultHandled = false

    override fun handleRequestCode(code: Int) {
        if (code == 206 && !vipResultHandled) {
            vipResultHandled = true
        } else {
            // Every page must be a BaseFragment here, otherwise the cast throws
            // ClassCastException.
            fragments.forEach { fragment ->
                fragment as BaseFragment
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_main
    }

    override fun initTitleBar() {
        // The pages carry their own headers
        mTitleBarView.visibility = View.GONE
    }

    override fun initView() {
        initialized = true
        initCommon()
        AppContextHolder.getInstance().currentActivity = this
        var authHelper = AppContextHolder.getInstance().authHelper
        // AuthPageConfigurator is built only when an auth helper is present; with none, the login
        // page setup is skipped.
        if (authHelper != null) {
            AuthPageConfigurator(this, authHelper)
        }
        // Clearing first keeps a repeated initView from stacking duplicate pages onto the list.
        fragments.clear()
        fragments.add(HomeFM())
        fragments.add(VipFM())
        fragments.add(MyFM())
        binding.pager.initAdapter(this, fragments)
        // A limit equal to the page count, three here, keeps every page created while it is off
        // screen.
        binding.pager.offscreenPageLimit = fragments.size
        // Swiping is off, so the user cannot change pages by dragging the pager.
        binding.pager.isUserInputEnabled = false
        binding.tabView.selectTab(TabType.HOME_1)
        BarUtils.setNavBarColor(this, getColor(R.color.white));
    }
    override fun initListeners() {

        binding.tabView.setTabChangeListener(DeviceInfo (2,this))
        autoSelectIfHidden(binding.tabView)
        // Each count emission makes the MyFM page reload its user info through that page's own
        // view model.
        viewModel.count.observe {
            fragments.forEach { fragment ->
                if (fragment is MyFM) {
                    fragment.viewModel.refreshUserInfo()
                }
            }
        }

        viewModel.vipRedirect.observe { shouldRedirect ->
            if (shouldRedirect) {
                launcher.launch(Intent(this, VipAct::class.java))
            }
        }

    }
    override fun initData() {

    }

    override  fun onResume() {
        super.onResume()
        viewModel.refreshUserInfo()
    }

    override fun loadData() {
        viewModel.refreshUserInfo()
    }
    override fun onRefreshEvent(event: EventMessage?) {
        // The safe call turns a null event into a no-op.
        if (event?.event == "REFRESH_USER_INFO") {
            viewModel.refreshUserInfo()
        }
    }

    override fun normalClick(view: View?) {

    }
    override fun clearLoginStatus() {
        SPUtil.putLoginInfoBean(null)
        SPUtil.putToken(null)
        App.isLogin = false
        App.isVip = false
        App.userInfo = null
        SPUtil.putUserId()
    }

    override fun singeClick(view: View?) {
    }

    override fun bindViewModel(
        viewBinding: ActMainBinding,
        viewModel: MainVM
    ) {
    }

    /**
     * With exactly four tabs nothing is changed. Otherwise the first visible tab in the order
     * home, chat, vip is selected, falling back to MY_4. For example, home hidden and chat visible
     * selects CHAT_2.
     */
    private fun autoSelectIfHidden(tabView: BottomTabView) {
        if (tabView.tabCount == 4) return

        val tabType = when {
            tabView.rlTabHome.visibility == View.VISIBLE -> TabType.HOME_1
            tabView.rlTabChat.visibility == View.VISIBLE -> TabType.CHAT_2
            tabView.rlTabVip.visibility == View.VISIBLE -> TabType.VIP_3
            else -> TabType.MY_4
        }
        tabView.selectTab(tabType)
    }
}
