/*
 * Base for the app's fragments. It keeps the host activity and context from onAttach, shows a
 * progress dialog that is created on first use, and stays registered with EventBus while its view
 * exists. Its handler runs on the main looper, with MessageDispatchCallback kind 2 and this
 * fragment as the callback.
 */
package com.mivolio.aichatool.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivolio.aichatool.act.MessageDispatchCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page frame: once the view exists initConfig, initView and initListeners run in that order.
 * Messages sent to handler reach handleMessage; a LOGIN_SUCCESS EventMessage reaches refreshData.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {
    lateinit var mActivity: FragmentActivity
    lateinit var mContext: Context
    var loadingDialog: ProgressDialog? = null
    /**
     * Pending messages are cleared in onDestroy, so delayed messages do not reach a destroyed
     * fragment.
     */
    var handler: Handler? = Handler(Looper.getMainLooper(), MessageDispatchCallback(2, this))

    abstract fun getLayoutId(): Int
    abstract fun initConfig()
    abstract fun initView()
    abstract fun initListeners()
    abstract fun onItemClick(v: View?)
    open fun handleMessage(msg: Message?) {}
    open fun refreshData() {}
    open fun onReload() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // requireActivity throws when no activity is attached, and both lateinit fields are usable
        // only after onAttach.
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initConfig()
        initView()
        initListeners()
        // Registered after the init hooks and unregistered in onDestroyView, so a recreated view
        // registers again without registering twice.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventMessage) {
        if (event.event == "LOGIN_SUCCESS") refreshData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }

    fun showLoading(msg: String) {
        // The dialog is made on first use and reused by later calls.
        if (loadingDialog == null) loadingDialog = ProgressDialog(mContext)
        loadingDialog?.setMessage(msg)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
