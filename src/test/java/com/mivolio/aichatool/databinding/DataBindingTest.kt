/*
 * Inflates layouts under the app theme and checks their generated data bindings. The first test
 * binds the My header to FrmMyVM, flips isPermanent, and applies the change with
 * executePendingBindings. The second lays out one user row and one loading AI row through
 * ChatAdapterOfBD and ChatAdapter2. It reads each row's ItemChat2Binding back from its view and
 * checks the text, the loading bar and the avatar background.
 */
package com.mivolio.aichatool.databinding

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
import com.mivolio.aichatool.vm.FrmMyVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data-binding layer: layouts bind through the app's mapper, observable fields rebind their views. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * Wrapping the application in AppTheme gives the layouts the theme attributes their views
     * resolve.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** HeaderOfMyBindingImpl shows the lifetime mark only for a permanent VIP. */
    @Test
    fun headerOfMyShowsTheLifetimeMarkByIsPermanent() {
        val binding = DataBindingUtil.bind<HeaderOfMyBinding>(inflater.inflate(R.layout.header_of_my, null))!!
        val vm = FrmMyVM()
        binding.setViewModel(vm)
        // mboundView2 is the lifetime mark, and it stays GONE while isPermanent is unset.
        assertEquals(View.GONE, (binding as HeaderOfMyBindingImpl).mboundView2.visibility)
        vm.isPermanent.set(true)
        // A field change only schedules a rebind. executePendingBindings applies it now, so the
        // next assertion sees VISIBLE.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mboundView2.visibility)
    }

    /** JOBS 19: a list bound through ChatAdapterOfBD (SelfBindingAdapter) and ChatAdapter2 (BRVAH) shows its items. */
    @Test
    fun chatAdaptersShowTheirItems() {
        // First field 1 gives the user row and 0 the AI row, and the second row is in the LOADING
        // state.
        val items = listOf(ChatBean(1, "什么是AI？"), ChatBean(0, "思考中...", ChatState.LOADING))
        val ofBd = ChatAdapterOfBD().apply { this.items.addAll(items) }
        val two = ChatAdapter2().apply { setList(items) }
        // Both adapters face the same assertions, so both must inflate the layout behind
        // ItemChat2Binding.
        for (adapter in listOf<RecyclerView.Adapter<*>>(ofBd, two)) {
            val rv = RecyclerView(inflater.context)
            rv.layoutManager = LinearLayoutManager(inflater.context)
            rv.adapter = adapter
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            // getBinding returns null for a row not inflated through data binding, and the !! then
            // fails the test.
            val rows = (0..1).map { DataBindingUtil.getBinding<ItemChat2Binding>(rv.getChildAt(it))!! }
            assertEquals("什么是AI？", rows[0].typewriterView.text.toString())
            assertEquals(View.GONE, rows[0].loadingBar.visibility)
            assertEquals("思考中...", rows[1].typewriterView.text.toString())
            assertEquals(View.VISIBLE, rows[1].loadingBar.visibility)
            // The avatar shows the background the adapter picks by isAI: no icon drawn over it
            assertNull(rows[0].avatarImage.drawable)
            // createdFromResId names the mipmap behind each background: the user icon for row 0
            // and the AI icon for row 1.
            assertEquals(R.mipmap.ic_user_icon, shadowOf(rows[0].avatarImage.background).createdFromResId)
            assertEquals(R.mipmap.ic_ai_icon, shadowOf(rows[1].avatarImage.background).createdFromResId)
        }
    }
}
