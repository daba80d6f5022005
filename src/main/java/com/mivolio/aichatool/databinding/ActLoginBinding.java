/*
 * Holds the login layout's views and its LoginActVM for data binding; a concrete subclass such as
 * ActLoginBindingImpl receives every view through the constructor and implements setVm.
 */
package com.mivolio.aichatool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aichatool.vm.LoginActVM;

/**
 * SMS-code login screen. phoneInput, codeInput and checkBox are bound two-way to vm.phone, vm.code
 * and vm.checked (slots 1, 2 and 0).
 */
public abstract class ActLoginBinding extends ViewDataBinding {
    public final TextView btnLogin;
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final EditText codeInput;
    public final EditText phoneInput;
    public final ImageView ivClose;
    public final TextView tvAgreement;
    public final TextView sendCodeView;
    public final TextView tvOneKeyLogin;
    public final TextView tvLoginTitle;
    public final View agreeArea;
    /**
     * Null until setVm runs; LoginInverseBindingListener reads it from the binding and writes
     * nothing back while it is still null.
     */
    public LoginActVM vm;

    public ActLoginBinding(Object bindingComponent, View root, TextView btnLogin, CheckBox checkBox,
            ConstraintLayout constraintLayout, EditText codeInput, EditText phoneInput, ImageView ivClose,
            TextView tvAgreement, TextView sendCodeView, TextView tvOneKeyLogin, TextView tvLoginTitle,
            View agreeArea) {
        // The 3 is the count of observed local fields that ViewDataBinding tracks, one for each of
        // the slots 0, 1 and 2 listed in the class comment.
        super(bindingComponent, root, 3);
        this.btnLogin = btnLogin;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.ivClose = ivClose;
        this.tvAgreement = tvAgreement;
        this.sendCodeView = sendCodeView;
        this.tvOneKeyLogin = tvOneKeyLogin;
        this.tvLoginTitle = tvLoginTitle;
        this.agreeArea = agreeArea;
    }

    /**
     * The subclass decides how the model is stored and observed once it is set.
     */
    public abstract void setVm(LoginActVM vm);
}
