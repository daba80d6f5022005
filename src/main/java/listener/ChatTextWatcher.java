package listener;

import androidx.databinding.InverseBindingListener;

import com.mivolio.aichatool.databinding.FragmentChatBindingImpl;
import com.mivolio.aichatool.vm.FrmChatVM;

/**
 * Two-way binding of the chat input: each edit of keyword goes into the view model's inputText.
 */
public final class ChatTextWatcher implements InverseBindingListener {
    private final FragmentChatBindingImpl binding;

    public ChatTextWatcher(FragmentChatBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        FrmChatVM vm = binding.mViewModel;
        if (vm != null) {
            vm.getInputText().set(binding.keyword.getText().toString());
        }
    }
}
