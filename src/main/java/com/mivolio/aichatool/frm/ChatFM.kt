/*
 * Runs the chat screen: a RecyclerView whose adapter holds user and AI ChatBean items below one
 * header view, and that header hosts a list of past questions. A typed question, or a demo answer
 * picked from headerAdapter, appends a user item and then a loading AI item. Typed questions go to
 * the view model's request and send coroutines, which share one request id. Demo answers and
 * greetings are put in viewModel.pendingText and delivered by handler message 1001. That message
 * turns the last loading item into appending text and schedules 1002, which completes the item and
 * clears isSending, the flag that blocks new sends in the meantime.
 */
package com.mivolio.aichatool.frm

import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceInfo
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.adp.ChatAdapter
import com.mivolio.aichatool.adp.ChatHistoryAdatper
import com.mivolio.aichatool.adp.ExampleChatHeaderAdapter
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.base.FunctionObserver
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.databinding.FragmentChatBinding
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.ext.setClickListeners
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.util.BottomSmoothScroller
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.util.SoftKeyBoardListener
import com.mivolio.aichatool.vm.ChatErrorHandler
import com.mivolio.aichatool.vm.chatRequestSuspend
import com.mivolio.aichatool.vm.chatSendSuspend
import com.mivolio.aichatool.vm.ChatSuccessHandler
import com.mivolio.aichatool.vm.FrmChatVM
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prompt.DemoPrompt
import log.LogUtil
import java.util.UUID

/**
 * Chat screen. Each question adds a user item and then an AI placeholder. A later step replaces or
 * finishes that placeholder (message 1001 the last loading one; a history pair opened meanwhile may follow it).
 */
class ChatFM : BaseVMFragment<FrmChatVM, FragmentChatBinding>(){
    /**
     * Demo index read from the intent in initConfig; -1 means none, otherwise initView opens with
     * that demo's question and answer.
     */
    var position = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_chat
    }

    /**
     * Handed to chatAdapter as its typeWriterListener in initView.
     */
    val chatItemListener = DeviceInfo(
        6, this)
    val chatAdapter = ChatAdapter(
        mutableListOf())
    /**
     * Lazy because requireContext() throws before the fragment is attached; the one scroller is
     * reused, with a new target set on each scroll.
     */
    val bottomScroller by lazy { BottomSmoothScroller(requireContext()) }

    // 1001: 把待输出的回复写入最后一条加载中的 AI 消息（其后可能已有历史问答）；1002: 将最后一条标记为已完成
    override fun handleMessage(message: Message?) {
        // Only scheduled after a loading item is added, 500 ms later from initView or 1000 ms
        // later from sendHistoryQuestion.
        if (message?.what == 1001){
            val data = chatAdapter.data
            val lastIndex = data.indexOfLast { it.isLoading }
            // pendingText is passed both as the text and as the fourth argument, and pageNo is
            // copied so the item keeps the tab that was active when it was filled.
            val bean = ChatBean(0, viewModel.pendingText, ChatState.APPENDING, viewModel.pendingText)
            bean.chatType = viewModel.pageNo
            data[lastIndex] = bean
            // Cleared so a later 1001 cannot deliver the same text twice.
            viewModel.pendingText = ""
            // Data indices are shifted by the header count to give adapter positions: with the one
            // history header, data index 0 is adapter position 1.
            chatAdapter.notifyItemChanged(lastIndex + chatAdapter.headerLayoutCount)

            // Completion follows one second later; until then isSending stays true and iv_send
            // only shows a toast.
            handler?.sendEmptyMessageDelayed(1002,1000)
        }else if (message?.what ==1002){
            // Only the final item is checked, so if a user item was added after the AI one nothing
            // is marked completed, but isSending is still cleared.
            val lastMessage = chatAdapter.data.last()
            if (lastMessage.isAI){
                lastMessage.chatState = ChatState.COMPLETED
                // data.size equals the last item's adapter position while exactly one header is
                // present, e.g. 3 items give position 3.
                chatAdapter.notifyItemChanged(chatAdapter.data.size)

            }
            viewModel.isSending.set(false)
        }
    }

    override fun initConfig() {
        position = mActivity?.intent?.getIntExtra("POSTITION",-1) ?: -1
    }

    override fun initView() {
        chatAdapter.typeWriterListener = chatItemListener
        // With no item animator, the repeated notifyItemChanged calls made while text is appended
        // are not animated.
        binding.rvChat.itemAnimator = null

        if (App.isVip){
            binding.imageView13.visibility = View.GONE
            binding.imageView34.visibility  = View.GONE
        }

        val historyHeader = View.inflate(context, R.layout.rv_history_chat, null)

        val history = GeneralUtil.getDemoData()
        // An empty prompt at index 0 shifts every demo by one, which is why initView passes
        // position + 1 to sendHistoryQuestion.
        history.add(0, DemoPrompt("",""))
        headerAdapter.setList(history)

        val chatHistory = GeneralUtil.getChatHistory()
        if (chatHistory != null) {
            // Only user questions are listed in the header; AI replies are dropped.
            val filterList = chatHistory.filter { !it.isAI }
            historyAdapter.setList(filterList)
        }

        val emptyHistory = View.inflate(context, R.layout.rv_only_title, null)
        // Shown instead of the list when there is no stored history or it holds no user questions.
        historyAdapter.setEmptyView(emptyHistory)

        val rvHisChat = historyHeader.findViewById<RecyclerView>(R.id.rvHisChat)!!
        rvHisChat.setupRecyclerView(historyAdapter)
        // initListeners passes this view to the history click listener, so it must be assigned
        // here first.
        rvHistory = rvHisChat

        val headerLayout = chatAdapter.headerLayout
        // chatAdapter is a fragment field and can outlive the view, so when initView runs again
        // the old header at index 0 is swapped out instead of a second one being added.
        if (headerLayout != null && headerLayout.childCount > 0) {
            headerLayout.removeViewAt(0)
            headerLayout.addView(historyHeader,0)
        } else {
            chatAdapter.addHeaderView(historyHeader, 0, LinearLayout.VERTICAL)
        }

        // Example: position 0 maps to headerAdapter index 1, the first demo after the empty entry.
        if (position > -1){
            sendHistoryQuestion(position+1)
        }else{
            // With no demo chosen, a loading AI item is filled with a greeting after 500 ms; the
            // first-visit text is used once, because the stored flag is set to false right after.
            val loadingBean = ChatBean(0, "", ChatState.LOADING)
            loadingBean.chatType = viewModel.pageNo
            chatAdapter.data.add(loadingBean)
            if (SPUtil.getChatIsFirstIn()){
                viewModel.pendingText = getString(R.string.ai_chat_first_into_msg)
                handler?.sendEmptyMessageDelayed(1001,500)
                SPUtil.putChatIsFirstIn(false)
            }else{
                viewModel.pendingText = getString(R.string.ai_chat_into_tap)
                handler?.sendEmptyMessageDelayed(1001,500)
            }
        }



        binding.rvChat.setupRecyclerView(chatAdapter)

        setClickListeners(binding.ivSend, binding.chat3Click, binding.chat4Click, binding.chat5Click, binding.rlLeftBack)
    }
    override fun initListeners() {
        val touchListener = ChatTouchListener(this)
        binding.rvChat.setOnTouchListener(touchListener)

        SoftKeyBoardListener.setListener(mActivity, ChatKeyboardListener(this))

        // answerLive drives ChatCompleteCallback and streamLive drives ChatAppendCallback, both
        // tied to the view lifecycle.
        viewModel.answerLive.observe(viewLifecycleOwner, FunctionObserver(ChatCompleteCallback(this), 2))
        viewModel.streamLive.observe(viewLifecycleOwner, FunctionObserver(ChatAppendCallback(this), 2))
        viewModel.isSending.observe(ChatAlphaCallback(this))

        // ChatItemClickListener serves three sources, told apart by its second argument: 0 for
        // demo prompts, 1 for history questions, 2 for copy and share clicks on chat items.
        val clickListener = ChatItemClickListener(this, 0)
        headerAdapter.setOnItemClickListener(clickListener)

        viewModel.freeCount.observe(ChatVipCallback(this))

        historyAdapter.setOnItemClickListener(ChatItemClickListener(this, 1))
        chatAdapter.addChildClickViewIds(R.id.chat_copy, R.id.chat_share)
        chatAdapter.setOnItemChildClickListener(ChatItemClickListener(this,
            2
        ))

        // A history index from the intent is replayed as a click on historyAdapter; this needs
        // rvHistory from initView and the listener registered just above.
        val historyPosition = mActivity?.intent?.getIntExtra("POSTITION_HISTORY", -1)?:-1
        if (historyPosition != -1) {
            historyAdapter.getOnItemClickListener()?.onItemClick(historyAdapter,rvHistory, historyPosition)
        }

    }
    /**
     * Assigned in initView to the list inside the history header.
     */
    lateinit var rvHistory: RecyclerView

    val headerAdapter = ExampleChatHeaderAdapter()
    val historyAdapter = ChatHistoryAdatper()
    override fun onItemClick(v: View?) {

    }
    override fun initBinding(viewBinding: FragmentChatBinding, model: FrmChatVM) {
        viewBinding.setViewModel(model)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_send -> {
                LogUtil.log("提问点击")
                // Blocks a second question until message 1002, or other code, clears isSending.
                if (viewModel.isSending.get() == true) {
                    showToast("AI回复中...")
                    return
                }
                LogUtil.log("提问点击1")
                val msg = viewModel.inputText.get()
                if (!TextUtils.isEmpty(msg)) {
                    // Each earlier item is forced to completed, with its pending append text
                    // dropped, before the new pair is added.
                    chatAdapter.data.forEach {
                        it.appendText=""
                        it.endTyping = true
                        it.chatState = ChatState.COMPLETED
                    }
                    KeyboardUtils.hideSoftInput(mActivity)
                    chatAdapter.data.add(ChatBean(1, msg!!))
                    val loadingBean = ChatBean(0, "思考中...", ChatState.LOADING)
                    loadingBean.chatType = viewModel.pageNo
                    chatAdapter.data.add(loadingBean)
                    chatAdapter.notifyDataSetChanged()
                    // After two items are added, data.size is the adapter position of the new
                    // loading item, given the single header.
                    smoothScrollToBottom(chatAdapter.data.size)
                    val vm = viewModel
                    // The request coroutine and the IO send coroutine both receive this same
                    // random id.
                    val requestId = UUID.randomUUID().toString()
                    vm.isLoading.set(true)
                    vm.isSending.set(true)
                    vm.streaming = true
                    // history is rebuilt to hold only the current question, read from inputText
                    // before that field is cleared at the end of this branch.
                    val messageList = vm.history
                    messageList.clear()
                    messageList.add(ChatBean(1, vm.inputText.get() ?: "", ChatState.COMPLETED))
                    // The request job is kept in vm.job, which onDestroyView cancels.
                    vm.job = vm.request({ chatRequestSuspend(vm, requestId) }, ChatSuccessHandler(vm), ChatErrorHandler(vm))
                    // 在 IO 线程启动发送任务
                    GlobalScope.launch(Dispatchers.IO) { chatSendSuspend(vm, requestId) }
                    // Cleared only after history has copied the question.
                    viewModel.inputText.set("")
                } else {
                    showToast("请输入聊天内容")

                }
                LogUtil.log("提问点击2")
            }
            R.id.chat3_click->{
                updateTabBackground(1)
            }
            R.id.chat4_click->{

                // Tabs 2 and 3 are for VIP users only; other users get VipAct, and pageNo stays as
                // it was.
                if(App.isVip){
                    updateTabBackground(2)
                }else{
                    openActivity(VipAct::class.java)
                }
            }
            R.id.chat5_click->{
                if(App.isVip){
                    updateTabBackground(3)
                }else{
                    openActivity(VipAct::class.java)
                }
            }

            R.id.rl_left_back->{
                mActivity?.finish()
            }
            else -> {}
        }
    }

    /**
     * Sets pageNo and highlights the matching tab; a value outside 1 to 3 still updates pageNo but
     * leaves every background unchanged.
     */
    fun updateTabBackground(position: Int) {
        viewModel.pageNo = position
        when (viewModel.pageNo) {
            1 -> {
                binding.chat3Click.setBackgroundResource(R.drawable.shape_solid_chat3_aec6ff_bg)
                binding.chat4Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)
                binding.chat5Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)

            }

            2 -> {
                binding.chat3Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)
                binding.chat4Click.setBackgroundResource(R.drawable.shape_solid_chat3_aec6ff_bg)
                binding.chat5Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)
            }

            3 -> {
                binding.chat3Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)
                binding.chat4Click.setBackgroundResource(R.drawable.shape_solid_chat3_bg)
                binding.chat5Click.setBackgroundResource(R.drawable.shape_solid_chat3_aec6ff_bg)
            }

        }
    }

    /**
     * index is an adapter position, so callers pass data.size to reach the last item below the
     * header.
     */
    fun smoothScrollToBottom(index: Int) {
        bottomScroller.setTargetPosition(index)
        binding.rvChat.layoutManager?.startSmoothScroll(bottomScroller)
    }

    /**
     * index counts the empty entry at 0 of headerAdapter. No request is made: the demo's stored
     * answer becomes pendingText, and message 1001 writes it into the loading item one second
     * later.
     */
    fun sendHistoryQuestion(index: Int){
        val item = headerAdapter.data[index]
        chatAdapter.data.forEach {
            it.chatState = ChatState.COMPLETED
        }
        // isSending stays true until 1002 runs, so typed questions are refused during the delay.
        viewModel.isSending.set(true)
        KeyboardUtils.hideSoftInput(mActivity)
        chatAdapter.data.add(ChatBean(1, item.question))
        val loadingBean = ChatBean(0, "思考中...", ChatState.LOADING)
        loadingBean.chatType = viewModel.pageNo
        chatAdapter.data.add(loadingBean)
        chatAdapter.notifyDataSetChanged()
        smoothScrollToBottom(chatAdapter.data.size)
        viewModel.pendingText = item.answer
        handler?.sendEmptyMessageDelayed(1001,1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 页面销毁时取消进行中的任务
        viewModel.streaming = false
        // Both flags are set before job and streamJob are cancelled, so they already hold when the
        // cancellation takes effect.
        viewModel.suppressErrorLog = true
        viewModel.job?.cancel(null)
        viewModel.streamJob?.cancel(null)
    }
}
