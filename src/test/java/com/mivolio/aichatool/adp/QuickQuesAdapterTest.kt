package com.mivolio.aichatool.adp

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.util.GeneralUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** JOBS 19: a list bound through QuickQuesAdapter (no screen uses it yet) shows its prompts. */
@RunWith(RobolectricTestRunner::class)
class QuickQuesAdapterTest {
    @Test
    fun rowsShowThePromptTexts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prompts = GeneralUtil.getDemoData()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = QuickQuesAdapter().apply { setList(prompts) }
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        assertEquals(prompts.map { it.text }, (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.quickQuesValue)!!.text.toString()
        })
    }
}
