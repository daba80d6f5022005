package listeners;

import androidx.databinding.InverseBindingListener;

import com.mivolio.aichatool.databinding.ActLoginBindingImpl;
import com.mivolio.aichatool.vm.LoginActVM;

/**
 * Two-way binding of act_login: writes the changed view back into the view model. kind 0: the
 * agreement box into vm.checked, 1: the phone input into vm.phone, 2: the code input into vm.code.
 */
public final class LoginInverseBindingListener implements InverseBindingListener {
    private final ActLoginBindingImpl binding;
    private final int kind;

    public LoginInverseBindingListener(ActLoginBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        LoginActVM vm = binding.vm;
        // Views can change before the view model is set; there is nothing to write into then.
        if (vm == null) {
            return;
        }
        switch (kind) {
            case 0:
                vm.checked.set(binding.checkBox.isChecked());
                break;
            case 1:
                vm.phone.set(binding.phoneInput.getText().toString());
                break;
            default:
                vm.code.set(binding.codeInput.getText().toString());
                break;
        }
    }
}
