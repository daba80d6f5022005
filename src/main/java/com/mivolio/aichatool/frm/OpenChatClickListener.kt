package com.mivolio.aichatool.frm

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mivolio.aichatool.act.ChatAct

/**
 * Item-click listener. Kind 3 (target: Context): a history popup row opens ChatAct on that question/answer
 * pair; kind 4 (target: HomeFM): a demo prompt opens ChatAct on that prompt.
 */
class OpenChatClickListener(@JvmField val kind: Int, @JvmField val target: Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val context = target as Context
                context.startActivity(Intent(context, ChatAct::class.java).putExtra("POSTITION_HISTORY", position))
            }
            4 -> {
                val fragment = target as HomeFM
                fragment.startActivity(Intent(fragment.requireContext(), ChatAct::class.java).putExtra("POSTITION", position))
            }
        }
    }
}
