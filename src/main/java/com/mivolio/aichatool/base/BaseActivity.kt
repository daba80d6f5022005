package com.mivolio.aichatool.base

import android.app.ProgressDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.widget.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stack.ActivityStackManager

/**
 * Screen frame: activity_base holds the title bar above the container the screen's layout goes
 * into. Views set with setOnClickListener(this) reach normalClick on every tap and singeClick at
 * most once per 500 ms.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {
    var initialized = false
    lateinit var mTitleBarView: TitleBar
    val mLoadingDialog by lazy { ProgressDialog(this) }
    private var lastClickTime = -1000L

    // Activity results come back as their result code
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleRequestCode(it.resultCode)
    }

    abstract fun getLayoutId(): Int
    abstract fun initListeners()
    abstract fun normalClick(view: View?)
    abstract fun singeClick(view: View?)
    open fun initConfig(eventMessage: EventMessage?) {}
    open fun initTitleBar() {}
    open fun initView() {}
    open fun initFragment() {}
    open fun initData() {}
    open fun loadData() {}
    open fun onRefreshEvent(event: EventMessage?) {}
    open fun handleRequestCode(code: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.activityStack.add(this)
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_base)
        mTitleBarView = findViewById(R.id.title_bar)!!
    }

    /** Window setup shared by the top-level screens: white status bar with dark icons. */
    fun initCommon() {
        setStatusBarColor(R.color.white, false)
    }

    /**
     * The status bar turns transparent over activity_base's status_bar_view, which takes its height
     * and the colour. isDark: the colour is dark, so the status bar icons turn light.
     */
    fun setStatusBarColor(@ColorRes color: Int, isDark: Boolean) {
        BarUtils.setStatusBarColor(findViewById<View>(R.id.status_bar_view)!!, getColor(color))
        BarUtils.setStatusBarLightMode(this, !isDark)
    }

    fun showLoading(msg: String) {
        mLoadingDialog.setMessage(msg)
        mLoadingDialog.show()
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    open fun clearLoginStatus() {
        SPUtil.putToken(null)
        App.isLogin = false
        App.isVip = false
        App.userInfo = null
        SPUtil.putUserId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventMessage) {
        onRefreshEvent(event)
    }

    override fun onClick(v: View?) {
        normalClick(v)
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            singeClick(v)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        ActivityStackManager.activityStack.remove(this)
        super.onDestroy()
    }
}
