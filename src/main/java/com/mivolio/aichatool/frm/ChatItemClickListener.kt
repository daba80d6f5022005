/*
 * Handles taps on chat list items in one of two modes chosen at construction, and routes
 * child-view clicks through the same handler. In mode 0, it resends the tapped question through
 * the fragment, unless a reply is still being sent or the first item was tapped. In any other
 * mode, it copies one question–answer pair from the stored chat history onto the end of the chat
 * adapter and scrolls to the bottom.
 */
package com.mivolio.aichatool.frm

import android.view.View
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChatItemClickListener(private val fragment: ChatFM, private val mode: Int) :
    OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemClick(adapter, view, position)

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {


        when (mode) {
            0 -> {

                // While isSending is true, taps only show a toast, so a second request cannot
                // start during a reply.
                if (fragment.viewModel.isSending.get() == true) {

                    showToast("AI回复中...")
                } else {

                    // Position 0 never triggers a resend in mode 0.
                    if (position == 0) {


                        return
                    }




                    fragment.sendHistoryQuestion(position)



                }


            }

            else -> {
                // A null history leaves tempList empty, so only the refresh and scroll below run.
                val chatHistories = GeneralUtil.getChatHistory()

                val tempList = mutableListOf<ChatBean>()
                chatHistories?.apply {

                    // History is read as consecutive pairs: tapped position p selects items 2p and
                    // 2p+1. For example, position 1 copies indices 2 and 3.
                    forEachIndexed { index, item ->


                        if (index == position * 2) {

                            tempList.add(item)
                            tempList.add(this.get(index + 1))


                        }
                    }

                }


                fragment.chatAdapter.apply {

                    // Entries are appended to the current conversation, not swapped in for it.
                    data.addAll(tempList)


                    notifyDataSetChanged()
                    fragment.smoothScrollToBottom(index = data.size)
                }

            }


        }


    }


}
