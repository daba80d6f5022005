/*
 * Holds helpers that wire adapters into RecyclerView and ViewPager2. The ViewPager2 helper turns a
 * fixed list of fragments into pages.
 */
package com.mivolio.aichatool.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * 配置RecyclerView
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: LinearLayoutManager = LinearLayoutManager(context)
) {
    this.layoutManager = layoutManager
    // This tells RecyclerView that adapter changes do not alter its own size, which lets it skip
    // some layout passes.
    this.setHasFixedSize(true)
    this.adapter = adapter
}

/**
 * 用fragments做ViewPager2的页面
 */
fun ViewPager2.initAdapter(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        // The same fragment instances from the list are returned, so the list must stay the same
        // size as getItemCount reports.
        override fun createFragment(position: Int) = fragments[position]
    }
}
