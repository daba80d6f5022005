/*
 * States a chat message can be in. getEntries exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package com.mivolio.aichatool.beans;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatState {
    LOADING,
    APPENDING,
    COMPLETED;

    private static final EnumEntries<ChatState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatState> getEntries() {
        return $ENTRIES;
    }
}
