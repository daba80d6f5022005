package com.mivolio.aichatool.databinding

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.adp.ChatAdapter2
import com.mivolio.aichatool.adp.ChatAdapterOfBD
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.vm.FrmChatVM
import com.mivolio.aichatool.vm.FrmMyVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data-binding layer: layouts bind through the app's mapper, observable fields rebind their views. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun headerOfMyBindsItsViewModelAndRebindsOnFieldChange() {
        val root = inflater.inflate(R.layout.header_of_my, null)
        val binding = DataBindingUtil.bind<HeaderOfMyBinding>(root)!!
        val vm = FrmMyVM()
        binding.setViewModel(vm)
        assertSame(binding, DataBindingUtil.bind<HeaderOfMyBinding>(root))
        assertEquals("欢迎使用", binding.times.text.toString())
        assertEquals("去登陆/注册", binding.contacts.text.toString())
        assertEquals("马上开通", binding.levelText.text.toString())
        assertEquals(View.GONE, (binding as HeaderOfMyBindingImpl).mboundView2.visibility)

        // Not attached: the change is bound at once.
        vm.welcomeText.set("10086")
        vm.isPermanent.set(true)
        assertEquals("10086", binding.times.text.toString())
        assertEquals(View.VISIBLE, binding.mboundView2.visibility)

        // Attached: the rebind is posted to the main looper.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        vm.loginLabel.set("138****0000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("138****0000", binding.contacts.text.toString())
    }

    @Test
    fun chatInputIsTwoWay() {
        val binding = DataBindingUtil.inflate<FragmentChatBinding>(inflater, R.layout.fragment_chat, null, false)
        val vm = FrmChatVM()
        binding.setViewModel(vm)
        binding.keyword.setText("你好")
        assertEquals("你好", vm.inputText.get())
        vm.inputText.set("")
        assertEquals("", binding.keyword.text.toString())
    }

    /** JOBS 19: a list bound through ChatAdapterOfBD (SelfBindingAdapter) and ChatAdapter2 (BRVAH) shows its items. */
    @Test
    fun chatAdaptersShowTheirItems() {
        val items = listOf(ChatBean(1, "什么是AI？"), ChatBean(0, "思考中...", ChatState.LOADING))
        val ofBd = ChatAdapterOfBD().apply { this.items.addAll(items) }
        val two = ChatAdapter2().apply { setList(items) }
        for (adapter in listOf<RecyclerView.Adapter<*>>(ofBd, two)) {
            val rv = RecyclerView(inflater.context)
            rv.layoutManager = LinearLayoutManager(inflater.context)
            rv.adapter = adapter
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            val rows = (0..1).map { DataBindingUtil.getBinding<ItemChat2Binding>(rv.getChildAt(it))!! }
            assertEquals("什么是AI？", rows[0].typewriterView.text.toString())
            assertEquals(View.GONE, rows[0].loadingBar.visibility)
            assertEquals("思考中...", rows[1].typewriterView.text.toString())
            assertEquals(View.VISIBLE, rows[1].loadingBar.visibility)
        }
    }
}
