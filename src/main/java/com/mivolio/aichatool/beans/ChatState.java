package com.mivolio.aichatool.beans;

import com.bumptech.glide.c_2;

import enums.EnumEntryList;

public enum ChatState {
    LOADING,
    APPENDING,
    COMPLETED;

    /**
     * Entries are captured once from values(), so their order is the declaration order.
     */
    private static final EnumEntryList $ENTRIES = c_2.c(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
