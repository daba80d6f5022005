/*
 * Adapts a list of chat messages to item_chat_2 rows using data binding. onCreate inflates one row
 * binding, and onBinding fills it from one ChatBean: it picks the avatar by sender and shows the
 * loading bar only while the message state is LOADING.
 */
package com.mivolio.aichatool.adp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivolio.aichatool.R;
import com.mivolio.aichatool.beans.ChatBean;
import com.mivolio.aichatool.beans.ChatState;
import com.mivolio.aichatool.databinding.ItemChat2Binding;

public final class ChatAdapterOfBD extends SelfBindingAdapter<ChatBean, ItemChat2Binding> {
    @Override
    public ItemChat2Binding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_2, parent, false);
    }

    /** Avatar by sender, the text as it stands, the loading bar while the reply is loading. */
    @Override
    public void onBinding(ItemChat2Binding binding, ChatBean item, int position) {
        binding.avatarImage.setBackgroundResource(item.isAI() ? R.mipmap.ic_ai_icon : R.mipmap.ic_user_icon);
        binding.typewriterView.setText(item.getContent());
        binding.loadingBar.setVisibility(item.getChatState() == ChatState.LOADING ? View.VISIBLE : View.GONE);
    }
}
