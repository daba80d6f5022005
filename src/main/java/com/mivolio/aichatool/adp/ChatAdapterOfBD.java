package com.mivolio.aichatool.adp;

import com.mivolio.aichatool.beans.ChatBean;
import com.mivolio.aichatool.databinding.ItemChat2Binding;

/**
 * Binds ChatBean items to item_chat_2 rows through ItemChat2Binding.
 */
public final class ChatAdapterOfBD extends SelfBindingAdapter<ChatBean, ItemChat2Binding> {
}
