/*
 * Base RecyclerView adapter for ViewBinding rows. Subclasses create the binding in onCreate and
 * fill it in onBinding; holder creation and bind dispatch are final here. Data lives in items, and
 * the row count is its size.
 */
package com.mivolio.aichatool.adp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SelfBindingAdapter<I,V: ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 存放数据
    var items = mutableListOf<I?>()

    /**
     * Does nothing by default; subclasses override it to fill the row for the given item and
     * position.
     */
    open fun onBinding(binding: V, item: I, position: Int) {
    }

    /*
     * 在这里创建ViewBinding
     */
    abstract fun onCreate(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): V

    /*
     * 创建ViewHodler
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is wrapped in a BindingViewHolder so that onBindViewHolder can cast it back
        // to V.
        val binding = inflater.let { onCreate(it, parent, viewType) }
        return BindingViewHolder(binding)
    }

    /*
     * 其他例如OnClick逻辑放这里。会经常调用 V转换的方法，可以先用个对象储存
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast relies on every holder having come from onCreateViewHolder above.
        holder as BindingViewHolder<V>
        // The list type allows null entries, but a null at this position throws a
        // NullPointerException.
        onBinding(holder.binding, items[position]!!, position)
    }

    override fun getItemCount() = items.size

    /**
     * An item's id is its position, so the id moves with the item's index.
     */
    override fun getItemId(position: Int) = position.toLong()
}
