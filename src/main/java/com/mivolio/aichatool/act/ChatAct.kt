/*
 * Chat screen that hides the base title bar, paints the status and navigation bars with bg_c, and
 * reacts to two views: tapping the input area closes the screen, and tapping the avatar opens
 * VipAct.
 */
package com.mivolio.aichatool.act

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.databinding.ChatActBinding
import com.mivolio.aichatool.vm.ChatActVM

class ChatAct : BaseVMActivity<ChatActVM, ChatActBinding>() {

    override fun initConfig(eventMessage: EventMessage?) {

    }

    override fun bindViewModel(viewBinding: ChatActBinding, viewModel: ChatActVM) {

    }

    override fun getLayoutId(): Int = R.layout.chat_act

    override fun initTitleBar() {
        mTitleBarView.visibility = View.GONE
        setStatusBarColor(R.color.bg_c, false)
        BarUtils.setNavBarColor(this, getColor(R.color.bg_c))
    }

    override fun initListeners() {
        // Both views share the activity as their click listener, so the when in singeClick must
        // compare against these same binding references.
        for (view in arrayOf(binding.inputLayout, binding.avatarImage)) {
            view.setOnClickListener(this)
        }
    }

    override fun initData() {

    }

    override fun singeClick(view: View?) {
        // A view that matches neither branch is ignored.
        when(view){
            binding.inputLayout -> {
                finish()
            }
            binding.avatarImage -> {
                startActivity(Intent(this,VipAct::class.java))
            }
        }
    }

    override fun normalClick(view: View?) {

    }
}
