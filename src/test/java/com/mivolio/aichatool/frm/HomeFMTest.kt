/*
 * Opens MainActivity, takes its home fragment, and checks two home flows. A tap on a demo prompt
 * row starts ChatAct with the prompt's index, and that chat shows the prompt's stored question and
 * answer. The history title opens a popup that lists the saved questions. Its delete icon asks for
 * confirmation, and the positive button clears the stored history. The init block sits above the
 * properties, so history is cleared before the activity is built.
 */
package com.mivolio.aichatool.frm

import android.os.Looper
import android.widget.TextView
import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.ChatAct
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.dialog.ConfirmDialog
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFMTest {
    init {
        GeneralUtil.clearHistory() // utilcode's CacheDiskUtils outlives a test
    }

    /**
     * A new activity is built per test, since JUnit creates a fresh instance for each test method.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * fragments[0] is the home tab.
     */
    private val home = main.fragments[0] as HomeFM

    /**
     * Advances the main looper by the given seconds of looper time, one by default, running the
     * work posted within it.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun promptTapOpensChatThatTypesTheStoredAnswer() {
        idle()
        val prompt = GeneralUtil.getDemoData()[1]
        // Adapter position 1 shows demo prompt 1.
        val row = home.binding.itemList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(prompt.text, row.findViewById<TextView>(R.id.itemContent)!!.text.toString())
        // Drains intents already started, so the next read is the one the tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit // MainActivity may already have sent a non-VIP to VipAct
        row.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatAct::class.java.name, intent.component!!.className)
        // The extra key is spelled POSTITION, and its value is the prompt index, 1.
        assertEquals(1, intent.getIntExtra("POSTITION", -1))

        // Answered from the prompt's stored answer, with no request.
        val chat = Robolectric.buildActivity(ChatAct::class.java, intent).setup().get()
        val fm = chat.supportFragmentManager.findFragmentById(R.id.chat_fragment) as ChatFM
        // Idles one second per ten answer characters. A 200-character answer, for example, gets 20
        // s to be typed.
        idle(prompt.answer.length / 10L)
        // The list holds only the question and the answer, with no greeting.
        assertEquals(listOf(prompt.question, prompt.answer), fm.chatAdapter.data.map { it.content })
        // Adapter position 2 is the answer, after the question at position 1.
        val answerView = fm.binding.rvChat.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(prompt.answer, answerView.findViewById<TypeWriterView>(R.id.content)!!.text.toString())
    }

    @Test
    fun historyPopupListsQuestionsAndDeleteClearsThem() {
        home.binding.titleText.performClick()
        assertTrue(home.popOfHistory.isShowing)
        // With empty history the popup still shows, with an empty list.
        assertEquals(0, home.popOfHistory.adapter.data.size)
        home.popOfHistory.dismiss()

        // Each save adds one question and answer pair, and the popup lists only the questions.
        GeneralUtil.saveChatHsitory(listOf(ChatBean(1, "1+2"), ChatBean(0, "3")))
        GeneralUtil.saveChatHsitory(listOf(ChatBean(1, "你好"), ChatBean(0, "你好！")))
        home.binding.titleText.performClick()
        // Idling lets the popup fill its list.
        idle()
        assertEquals(listOf("1+2", "你好"), home.popOfHistory.adapter.data.map { it.content })

        home.popOfHistory.contentView.findViewById<android.view.View>(R.id.iv_delete_history)!!.performClick()
        // The delete icon closes the popup before the confirm dialog shows.
        assertFalse(home.popOfHistory.isShowing)
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals("确认要删除历史提问吗？", dialog.messageView!!.text.toString())
        dialog.positiveView!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(GeneralUtil.getChatHistory().isNullOrEmpty())

        // Reopening after the delete shows an empty list.
        home.binding.titleText.performClick()
        assertEquals(0, home.popOfHistory.adapter.data.size)
    }
}
