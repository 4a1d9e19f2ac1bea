package com.lorrevan.lines;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
