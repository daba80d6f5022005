/*
 * Binds several BaseQuickAdapter subclasses to a RecyclerView in a bare Activity and reads back
 * the texts they show. shown() sets the items, installs a fresh RecyclerView as the content view,
 * and measures and lays it out so the rows exist. It then collects every TextView depth-first, and
 * words() turns those into strings in view-tree order. The test compares the strings with the
 * bound data and waits for an icon to load. It also checks that the two style adapters highlight
 * only the first row.
 */
package com.mivolio.aichatool.adp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ExportBean
import com.mivolio.aichatool.beans.HomeFuncsBean
import com.mivolio.aichatool.beans.HomeUIItem
import com.mivolio.aichatool.beans.HomeUIItemsBean
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** JOBS 19: the adapters no screen uses yet show the items bound through them. */
@RunWith(RobolectricTestRunner::class)
class ScreenlessAdaptersTest {
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Walks the tree depth-first, visiting children in index order, so texts come out in layout
     * order. Views that are neither groups nor TextViews add nothing.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    private fun <T> shown(adapter: BaseQuickAdapter<T, *>, items: List<T>): List<TextView> {
        adapter.setList(items)
        val rv = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); this.adapter = adapter }
        // Each call replaces the content view. A later findViewById therefore searches only the
        // latest list.
        act.setContentView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        // Rows are created only by layout. Without measure and layout, the walk finds no
        // TextViews.
        rv.layout(0, 0, 1080, 2000)
        return texts(rv)
    }

    private fun words(views: List<TextView>) = views.map { it.text.toString() }

    @Test
    fun listsShowTheirItems() {
        // Its icon loads through GlideUtil
        val icon = File(act.cacheDir, "icon.png").apply {
            // An 8x8 PNG written to the cache dir gives the icon a real file path to load.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertEquals(listOf("写作", "一键成文"), words(shown(AiHomeFuncsAdapter(), listOf(HomeFuncsBean("写作", "一键成文", icon.path, "", "")))))
        // The image loads asynchronously, so waitFor polls until the icon view holds a drawable.
        // findViewById reaches it because this list is still the content view.
        waitFor { act.findViewById<ImageView>(R.id.icon)!!.drawable != null }
        assertEquals(listOf("a", "b"), words(shown(HomeFucAdapter(), listOf(HomeUIItem("1", "", "a", true), HomeUIItem("2", "", "b", false)))))
        // The row shows the bean's last constructor argument before its first.
        assertEquals(listOf("周报", "每周总结"), words(shown(HomeMainItemAdapter(), listOf(HomeUIItemsBean("每周总结", "1", 1, "", 0, "周报")))))
        assertEquals(listOf("导出TXT"), words(shown(ExportItemAdapter(), listOf(ExportBean(android.R.drawable.ic_menu_save, "导出TXT")))))
        val prompts = GeneralUtil.getDemoData()
        // Every demo prompt's text appears, in list order.
        assertEquals(prompts.map { it.text }, words(shown(QuickQuesAdapter(), prompts)))
        // The first style is highlighted, the rest are plain
        for (adapter in listOf(StyleOfArticleAdapter(), StyleOfArticleBlueAdapter())) {
            val rows = shown(adapter, listOf("正式", "活泼"))
            assertEquals(listOf("正式", "活泼"), words(rows))
            // Both adapters colour row 0 #E66A2E and row 1 #111111.
            assertEquals(listOf(Color.parseColor("#E66A2E"), Color.parseColor("#111111")), rows.map { it.currentTextColor })
        }
    }
}
