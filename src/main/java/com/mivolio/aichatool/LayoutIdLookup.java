/*
 * Builds a fixed static map from layout tag strings to layout resource ids, filled once when the
 * class is first loaded. Each key is "layout/" plus the layout's resource name plus "_0", and each
 * value is the matching R.layout constant.
 */
package com.mivolio.aichatool;

import java.util.HashMap;

/**
 * Maps layout tags to their layout resource ids.
 */
public abstract class LayoutIdLookup {

    /**
     * Sized for the 24 entries put below. Keys are unique, so a repeated put would replace the
     * earlier id rather than add a second one, and HashMap.get returns null for an unlisted tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(24);

    static {
        // Entries run in alphabetical order of layout name, but the order has no effect on lookup.
        layoutIds.put("layout/act_about_0", R.layout.act_about);
        layoutIds.put("layout/act_login_0", R.layout.act_login);
        layoutIds.put("layout/act_login2_0", R.layout.act_login2);
        layoutIds.put("layout/act_main_0", R.layout.act_main);
        layoutIds.put("layout/act_polishart_0", R.layout.act_polishart);
        layoutIds.put("layout/act_service_0", R.layout.act_service);
        layoutIds.put("layout/act_setting_0", R.layout.act_setting);
        layoutIds.put("layout/act_test_ui_0", R.layout.act_test_ui);
        layoutIds.put("layout/act_vip_0", R.layout.act_vip);
        layoutIds.put("layout/act_web_url_0", R.layout.act_web_url);
        layoutIds.put("layout/activity_base_0", R.layout.activity_base);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/chat_act_0", R.layout.chat_act);
        layoutIds.put("layout/chat_header_0", R.layout.chat_header);
        layoutIds.put("layout/fm_file_lib_0", R.layout.fm_file_lib);
        layoutIds.put("layout/fm_home_0", R.layout.fm_home);
        layoutIds.put("layout/fragment_base_0", R.layout.fragment_base);
        layoutIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
        layoutIds.put("layout/fragment_manuscript_0", R.layout.fragment_manuscript);
        layoutIds.put("layout/fragment_my_0", R.layout.fragment_my);
        layoutIds.put("layout/fragment_vip_0", R.layout.fragment_vip);
        layoutIds.put("layout/header_of_my_0", R.layout.header_of_my);
        layoutIds.put("layout/item_chat_2_0", R.layout.item_chat_2);
        layoutIds.put("layout/item_chat_user2_0", R.layout.item_chat_user2);
    }
}
