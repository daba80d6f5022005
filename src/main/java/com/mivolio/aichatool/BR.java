package com.mivolio.aichatool;

/**
 * Binding variable ids; BindingVariableLookup names them.
 */
public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}
