package com.mibefen.sdk.configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AHSdkDebug {

    public final boolean debug;
    public boolean blockAll;

    @NonNull
    public List<String> blockDomains;

    public AHSdkDebug(boolean isDebug) {
        this.debug = isDebug;
        this.blockDomains = new ArrayList<>();
    }

    @NonNull
    public List<String> getBlockDomains() {
        return blockDomains;
    }

    public boolean isBlockAll() {
        return blockAll;
    }

    public boolean isDebug() {
        return debug;
    }
}
