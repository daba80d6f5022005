/*
 * Holds the chat layout's views, among them the keyword input, the ivSend view and the rvChat
 * list, plus the FrmChatVM; a concrete subclass receives the views through the constructor and
 * implements setViewModel.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aichatool.vm.FrmChatVM;

/**
 * Chat screen. keyword is bound two-way to mViewModel.inputText (slot 0).
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    public final View chat3Click;
    public final ImageView chat4Click;
    public final ImageView chat5Click;
    public final ConstraintLayout inputLayout;
    public final EditText keyword;
    public final ImageView imageView13;
    public final ImageView imageView34;
    public final TextView ivSend;
    public final RelativeLayout rlLeftBack;
    public final RecyclerView rvChat;
    /**
     * ChatTextWatcher reads this field and does nothing while it is null, so edits made before the
     * model is set are not written anywhere.
     */
    public FrmChatVM mViewModel;

    public FragmentChatBinding(Object bindingComponent, View root, View chat3Click, ImageView chat4Click,
            ImageView chat5Click, ConstraintLayout inputLayout, EditText keyword, ImageView imageView13,
            ImageView imageView34, TextView ivSend, RelativeLayout rlLeftBack, RecyclerView rvChat) {
        // The 1 is the count of observed local fields that ViewDataBinding tracks, the single slot
        // 0 for inputText.
        super(bindingComponent, root, 1);
        this.chat3Click = chat3Click;
        this.chat4Click = chat4Click;
        this.chat5Click = chat5Click;
        this.inputLayout = inputLayout;
        this.keyword = keyword;
        this.imageView13 = imageView13;
        this.imageView34 = imageView34;
        this.ivSend = ivSend;
        this.rlLeftBack = rlLeftBack;
        this.rvChat = rvChat;
    }

    public abstract void setViewModel(FrmChatVM viewModel);
}
