package com.mivolio.aichatool;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
