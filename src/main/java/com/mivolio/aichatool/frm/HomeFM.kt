/*
 * Shows the home list of demo prompts and routes the taps on it. initListeners attaches
 * HomeListCallback to demoList and then sets the demo data, and OpenChatClickListener handles a
 * tapped item. onClick opens the chat screen, the VIP screen, or a HistoryPopup dropped below the
 * title text. The popup is built in initView and gets its owner in initListeners, so both must run
 * before a click reaches it.
 */
package com.mivolio.aichatool.frm

import android.view.View
import app.device.DeviceInfo
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.ChatAct
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.adp.SimpleAdapter
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.databinding.FmHomeBinding
import com.mivolio.aichatool.dialog.HistoryPopup
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.ext.setClickListeners
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.vm.HomeFMVM

class HomeFM : BaseVMFragment<HomeFMVM, FmHomeBinding>() {


    val simpleAdapter = SimpleAdapter()

    override fun getLayoutId() = R.layout.fm_home

    override fun initConfig(){

    }
    override fun initView() {
        binding.itemList.setupRecyclerView(simpleAdapter)
        // Built here because it needs a context; initListeners and onClick both rely on it being
        // set.
        popOfHistory = HistoryPopup(requireContext())
    }
    override fun initListeners() {
        setClickListeners(binding.titleText,binding.subtitleText,binding.avatarImage)
        simpleAdapter.setOnItemClickListener(OpenChatClickListener(4, this))
        viewModel.demoList.observe(HomeListCallback(this))
        popOfHistory.owner = DeviceInfo(7, this)
        // Set after observe so HomeListCallback is already registered when the list arrives.
        viewModel.demoList.set(GeneralUtil.getDemoData())
    }
    override fun onItemClick(v: View?) {

    }

    override fun initBinding(viewBinding: FmHomeBinding, model: HomeFMVM) {

    }

    override fun onClick(view: View?) {
        when (view?.id){
            R.id.tv_start_chat->{
                openActivity(ChatAct::class.java)
            }
            R.id.tv_history_chat->{
                // Both branches refresh the list before showing it, so the popup shows current
                // history whether or not it was loaded before.
                if (popOfHistory.historyList== null){
                    popOfHistory.refreshHistory()
                    popOfHistory.showAsDropDown(binding.titleText)
                }else{
                    popOfHistory.refreshHistory()
                    popOfHistory.showAsDropDown(binding.titleText)
                }
            }
            R.id.imageView->{
                openActivity(VipAct::class.java)
            }
        }
    }

    lateinit var popOfHistory:HistoryPopup
}
