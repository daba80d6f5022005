package com.mivolio.aichatool;

import android.util.SparseArray;

/**
 * Maps binding variable ids to their names.
 */
public abstract class BindingVariableLookup {

    /**
     * Keys are binding variable ids. The capacity of 2 matches the two entries below.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(2);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "vm");
    }
}
