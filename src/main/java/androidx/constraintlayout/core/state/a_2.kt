package androidx.constraintlayout.core.state

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mivolio.aichatool.act.ChatAct
import com.mivolio.aichatool.frm.HomeFM

/**
 * Item-click listener. Kind 3 (b: Context): a history popup row opens ChatAct on that question/answer
 * pair; kind 4 (b: HomeFM): a demo prompt opens ChatAct on that prompt.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (a) {
            3 -> {
                val context = b as Context
                context.startActivity(Intent(context, ChatAct::class.java).putExtra("POSTITION_HISTORY", position))
            }
            4 -> {
                val fragment = b as HomeFM
                fragment.startActivity(Intent(fragment.requireContext(), ChatAct::class.java).putExtra("POSTITION", position))
            }
        }
    }
}
