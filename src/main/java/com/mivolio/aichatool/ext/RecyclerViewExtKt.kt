package com.mivolio.aichatool.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 配置RecyclerView
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: LinearLayoutManager = LinearLayoutManager(context)
) {
    this.layoutManager = layoutManager
    // Adapter changes are assumed never to change this view's own size.
    this.setHasFixedSize(true)
    this.adapter = adapter
}
