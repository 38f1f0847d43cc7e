package com.galletec.html_programs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
