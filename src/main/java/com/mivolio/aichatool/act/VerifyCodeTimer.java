/*
 * Runs a countdown that updates one of two screens, chosen by which constructor is used: the login
 * screen's send-code button, or a dialog's minute, second and millisecond fields. The kind field
 * is fixed at construction and selects the branch in both onTick and onFinish. Each branch casts
 * target to its own type, so kind and target must always agree.
 */
package com.mivolio.aichatool.act;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.mivolio.aichatool.R;
import com.mivolio.aichatool.dialog.VipPayDialog;

final public class VerifyCodeTimer extends CountDownTimer {
    public VerifyCodeTimer(LoginAct loginAct) {
        // Sixty seconds, ticking once a second. Each tick shows the whole seconds left, so 42999
        // ms left shows "42s".
        super(60000L, 1000L);
        this.kind = 0;
        this.target = loginAct;
    }

    public final void onFinish() {
        switch (this.kind) {
            case 0:
                LoginAct loginAct = (LoginAct) this.target;
                TextView textView = loginAct.getBinding().sendCodeView;
                textView.setText("获取验证码");
                textView.setEnabled(true);
                textView.setTextColor(loginAct.getColor(R.color.color_code_ready));
                loginAct.getViewModel().countDown.set(null);
                return;
            default:
                // Each dialog view is null-checked, so a missing view is skipped rather than
                // causing a failure.
                TextView minuteView = ((VipPayDialog) this.target).minuteView;
                if (minuteView != null) {
                    minuteView.setText("00");
                }
                TextView secondView = ((VipPayDialog) this.target).secondView;
                if (secondView != null) {
                    secondView.setText("00");
                }
                TextView millisView = ((VipPayDialog) this.target).millisView;
                if (millisView != null) {
                    millisView.setText("000");
                    return;
                }
                return;
        }
    }

    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                LoginAct loginAct = (LoginAct) this.target;
                TextView textView = loginAct.getBinding().sendCodeView;
                textView.setText((millisUntilFinished / 1000) + "s");
                textView.setTextColor(loginAct.getColor(R.color.color_code_wait));
                textView.setEnabled(false);
                return;
            default:
                // Splits the remaining time into parts. For example, 125500 ms gives 2 minutes and
                // millisInMinute 5500, which shows 5 seconds and 500 ms.
                long millisPerMinute = 60000;
                long millisInMinute = millisUntilFinished % millisPerMinute;
                TextView minuteView = ((VipPayDialog) this.target).minuteView;
                if (minuteView != null) {
                    minuteView.setText(String.valueOf(millisUntilFinished / millisPerMinute));
                }
                TextView secondView = ((VipPayDialog) this.target).secondView;
                if (secondView != null) {
                    secondView.setText(String.valueOf((millisInMinute / 1000) % 60));
                }
                TextView millisView = ((VipPayDialog) this.target).millisView;
                if (millisView != null) {
                    // Not zero-padded, so 5 ms shows "5", while onFinish writes "000".
                    millisView.setText(String.valueOf(millisInMinute % 1000));
                    return;
                }
                return;
        }
    }

    public VerifyCodeTimer(VipPayDialog vipPayDialog) {
        // Thirty minutes with a tick every 33 ms, about thirty updates a second, so the
        // millisecond field visibly moves.
        super(1800000L, 33L);
        this.kind = 1;
        this.target = vipPayDialog;
    }

    // 0: login verification code countdown, 1: VIP dialog countdown
    public final int kind;
    /**
     * Either a LoginAct or a VipPayDialog, matching kind.
     */
    public final Object target;
}
