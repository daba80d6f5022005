/*
 * Runs ChatAct with its ChatFM against ApiServer and checks the chat flow. setUp resets the
 * server, sets the first-visit flag and clears history. It then opens the chat and waits until
 * adapter position 1 has typed the first-visit greeting. Tests send questions through the keyword
 * field and send button, then wait for answers typed into their rows. They check stored history,
 * the copy action on the greeting, reopening a history entry, and the VIP prompt once free uses
 * run out.
 */
package com.mivolio.aichatool.frm

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.ChatAct
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.server.StandInModel
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.waitFor
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatFMTest {
    private lateinit var chat: ChatAct
    private lateinit var fm: ChatFM

    @Before
    fun start() {
        ApiServer.start()
        ApiServer.reset()
        // charDelayMs is set low so that typed answers finish within the waits below.
        ApiServer.charDelayMs = 5
        // A fresh install (utilcode's SPUtils/CacheDiskUtils outlive a test).
        SPUtil.putChatIsFirstIn(true)
        // Clearing history means the history assertions see only this test's pairs.
        GeneralUtil.clearHistory()
        chat = Robolectric.buildActivity(ChatAct::class.java).setup().get()
        fm = chat.supportFragmentManager.findFragmentById(R.id.chat_fragment) as ChatFM
        // The first visit types the first-visit greeting.
        waitFor { typedText(1) == chat.getString(R.string.ai_chat_first_into_msg) }
    }

    /**
     * Returns the text typed into a row's TypeWriterView. It is null while that adapter position
     * has no view holder, such as when the row is not laid out.
     */
    private fun typedText(position: Int) = fm.binding.rvChat.findViewHolderForAdapterPosition(position)
        ?.itemView?.findViewById<TypeWriterView>(R.id.content)?.text?.toString()

    private fun send(question: String) {
        fm.binding.keyword.setText(question)
        fm.binding.ivSend.performClick()
    }

    @Test
    fun questionsAreAnsweredTypedAndKeptInHistory() {
        // Empty input is refused with a toast and adds nothing.
        fm.binding.ivSend.performClick()
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast())

        send("1+2")
        // drop(1) skips the greeting. The question and a thinking placeholder are added at once.
        assertEquals(listOf("1+2", "思考中..."), fm.chatAdapter.data.drop(1).map { it.content })
        send("再问一次")
        // A second send while an answer is pending is refused with a busy toast and adds no row.
        assertEquals("AI回复中...", ShadowToast.getTextOfLatestToast())
        // Adapter positions run 1 greeting, 2 question, 3 answer. The answer appears at position
        // 3, where the placeholder stood.
        waitFor { typedText(3) == StandInModel.answer("1+2") }

        // Wait for isSending to clear before the next question, or it would meet the busy toast.
        waitFor { !fm.viewModel.isSending.get()!! }
        send("你好")
        // The second pair takes adapter positions 4 and 5.
        waitFor { typedText(5) == StandInModel.answer("你好") }
        // History keeps each answered question and its answer in order, and the greeting is not
        // among them.
        assertEquals(
            listOf("1+2", StandInModel.answer("1+2"), "你好", StandInModel.answer("你好")),
            GeneralUtil.getChatHistory()!!.map { it.content })

        // The AI row's 复制 and 分享 reach ChatItemClickListener: a tap on the greeting's (row 0) appends history pair 0
        fm.binding.rvChat.scrollToPosition(1)
        // scrollToPosition takes effect on a later layout, so the holder can still be null right
        // after the call.
        waitFor { fm.binding.rvChat.findViewHolderForAdapterPosition(1) != null }
        val greeting = fm.binding.rvChat.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("分享", greeting.findViewById<TextView>(R.id.chat_share)!!.text.toString())
        greeting.findViewById<TextView>(R.id.chat_copy)!!.apply { assertEquals("复制", text.toString()) }.performClick()
        // takeLast(2) checks that the appended pair now ends the list.
        assertEquals(listOf("1+2", StandInModel.answer("1+2")), fm.chatAdapter.data.takeLast(2).map { it.content })

        // A history entry opened from the home popup appends that pair after the later-visit greeting.
        val again = Intent(RuntimeEnvironment.getApplication(), ChatAct::class.java).putExtra("POSTITION_HISTORY", 1)
        // POSTITION_HISTORY 1 picks history pair 1, the 你好 pair, for the new ChatAct.
        val fm2 = Robolectric.buildActivity(ChatAct::class.java, again).setup().get()
            .supportFragmentManager.findFragmentById(R.id.chat_fragment) as ChatFM
        // Three seconds of looper time let the greeting and the replayed pair settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Because setUp's visit used the first-visit greeting, this visit starts with the
        // later-visit one.
        assertEquals(listOf(chat.getString(R.string.ai_chat_into_tap), "你好", StandInModel.answer("你好")),
            fm2.chatAdapter.data.map { it.content })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured for real, so a long question wraps
    fun spentFreeUsesAskForVip() {
        // Zero free uses for the stored user makes the question get refused.
        ApiServer.setFreeUses(SPUtil.getUserId(), 0)
        send("我想了解一下如何在家里种植番茄，需要准备哪些工具，浇水的频率是多少，什么时候可以收获")
        waitFor { fm.chatAdapter.data.last().content == "免费次数已用完，请开通VIP后继续使用" }
        // A long question wraps inside its row beside the avatar, whole
        val row = fm.binding.rvChat.findViewHolderForAdapterPosition(2)!!.itemView
        val question = row.findViewById<TextView>(R.id.userContent)!!
        // With NATIVE graphics the text is measured, so a line count above 1 proves the wrap.
        assertTrue(question.lineCount > 1)
        assertTrue(question.left >= row.paddingLeft && question.right <= row.width - row.paddingRight)
        // The refusal also starts VipAct.
        assertEquals(VipAct::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // A refused question is not saved to history.
        assertTrue(GeneralUtil.getChatHistory().isNullOrEmpty())
    }
}
