package com.dorvotia.camera.pro2017;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
