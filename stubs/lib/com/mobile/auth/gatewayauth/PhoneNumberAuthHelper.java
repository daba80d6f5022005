// Stand-in for the one-key (number) sign-in SDK: the device's SIM, mobile data and own number decide whether a
// token can be had; a plain auth page shows the masked number, its login button gives the token to the listener.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private Context context;
    private TokenResultListener listener;
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private Dialog page;
    private Button loginButton;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Views registered here are kept, but showPage never puts them on the page, whereas the SDK
     * adds such views to its auth page.
     */
    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        viewConfigs.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** CMCC, CUCC or CTCC from the SIM's operator code; "" for others or no SIM. */
    public String getCurrentCarrierName() {
        String op = telephony().getSimOperator();
        if (op == null) return "";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008": return "CMCC";
            case "46001": case "46006": case "46009": return "CUCC";
            case "46003": case "46005": case "46011": return "CTCC";
            default: return "";
        }
    }

    /** Shows the auth page on activityContext, or reports why no token can be had. */
    public void getLoginToken(Context activityContext, int timeoutMs) {
        // timeoutMs is ignored: these checks answer at once, where the SDK bounds the attempt by
        // it.
        TelephonyManager tm = telephony();
        NetworkInfo mobile = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // The SDK gets the number through the carrier's gateway. Here the SIM must report its own
        // number through getLine1Number, or the result is 600011.
        String number = ownNumber(tm);
        if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            report(false, "600007", "未检测到sim卡", null);
        } else if (mobile == null || !mobile.isConnected()) {
            report(false, "600008", "移动网络未开启", null);
        } else if (number == null) {
            report(false, "600011", "获取token失败", null);
        } else {
            showPage(activityContext, number);
            report(true, "600001", "唤起授权页成功", null);
        }
    }

    public void hideLoginLoading() {
        if (loginButton != null) loginButton.setEnabled(true);
    }

    public void quitLoginPage() {
        if (page != null) page.dismiss();
        page = null;
        loginButton = null;
    }

    private void showPage(Context activityContext, String number) {
        quitLoginPage();
        LinearLayout root = new LinearLayout(activityContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(uiConfig.get("statusBarColor", Color.WHITE));
        TextView numberView = new TextView(activityContext);
        numberView.setText(number.substring(0, 3) + "****" + number.substring(7));
        numberView.setTextColor(uiConfig.get("numberColor", Color.BLACK));
        numberView.setTextSize(uiConfig.get("numberSizeDp", 20));
        root.addView(numberView);
        TextView slogan = new TextView(activityContext);
        slogan.setText(uiConfig.get("sloganText", ""));
        slogan.setTextColor(Color.GRAY);
        root.addView(slogan);
        Button button = new Button(activityContext);
        button.setText("本机号码一键登录");
        // Pressed: the button shows loading (disabled) until hideLoginLoading
        button.setOnClickListener(v -> {
            v.setEnabled(false);
            byte[] nonce = new byte[8];
            new SecureRandom().nextBytes(nonce);
            // This token is the plain number, a dot and 16 random hex digits made on the device,
            // unlike the SDK's carrier-issued token.
            StringBuilder token = new StringBuilder(number).append('.');
            for (byte b : nonce) token.append(String.format("%02x", b));
            report(true, "600000", "获取token成功", token.toString());
        });
        root.addView(button);
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            View view = LayoutInflater.from(activityContext).inflate(config.layoutId, root, false);
            root.addView(view);
            config.delegate.attach(view);
        }
        // The page is a Dialog on the caller's context, where the SDK opens its own auth activity.
        Dialog dialog = new Dialog(activityContext);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> report(false, "700000", "用户取消登录", null));
        page = dialog;
        loginButton = button;
        dialog.show();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The SIM's own 11-digit number, or null when it cannot be read. */
    private String ownNumber(TelephonyManager tm) {
        try {
            String line = tm.getLine1Number();
            if (line == null) return null;
            String digits = line.replaceAll("\\D", "");
            if (digits.startsWith("86") && digits.length() == 13) digits = digits.substring(2);
            return digits.length() == 11 ? digits : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void report(boolean success, String code, String msg, String token) {
        if (listener == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("code", code).put("msg", msg);
            if (token != null) json.put("token", token);
        } catch (JSONException ignored) {
        }
        if (success) listener.onTokenSuccess(json.toString());
        else listener.onTokenFailed(json.toString());
    }
}
