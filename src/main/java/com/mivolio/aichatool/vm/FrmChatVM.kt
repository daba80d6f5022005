/*
 * Holds the chat screen's state: bindable loading, sending, input and free-count fields, LiveData
 * for full and streamed answers, and the message history. runStreamLoop polls for streamed text
 * once a second while streaming is true, and the package's success and error handlers end it by
 * clearing that flag.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.StreamChatRequestBean2
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.net.apiService
import com.mivolio.aichatool.util.SPUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FrmChatVM : BaseViewModel() {
    val isLoading = ObservableField(false)//是否正在加载
    val isSending = ObservableField(false)//是否发送
    val answerLive = MutableLiveData("")//返回回答
    val streamLive = MutableLiveData("")//流式回答
    val freeCount = ObservableField(1)

    //可观察类型的输入框输入内容

    val inputText = ObservableField("")
    var pendingText = ""

    //历史记录
    val history = ArrayList<ChatBean>()
    var job: Job? = null//记录网络请求job
    var streamJob: Job? = null//记录流式请求job
    var pageNo = 1
    var suppressErrorLog = false
    var streaming = false//是否正在流式接收数据

    // 流式接收期间每秒轮询一次，上一次请求未返回前不再发起新请求
    suspend fun runStreamLoop(uuid: String) {
        // Callers must set streaming to true before calling, or the loop returns at once.
        if (!streaming) return
        var pending = false
        delay(1000)
        while (true) {
            if (!pending) {
                streamJob = request({
                    val requestBean = StreamChatRequestBean2(
                        SPUtil.getUserId(),
                        uuid,
                        SPUtil.getToken()
                    )
                    apiService.getChatMessage(requestBean)
                }, {
                    if (streaming) {
                        streamLive.postValue(it?.content)
                    }
                    pending = false
                }, {
                    pending = false
                })
                // While true, later ticks skip polling, and the success and error callbacks above
                // reset it.
                pending = true
            }
            // Checked after each tick, so a cleared streaming flag ends the loop within about one
            // second.
            if (!streaming) break
            delay(1000)
        }
    }


}
