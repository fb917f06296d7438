/*
 * Debug settings with a debug flag fixed at construction, a changeable block-all flag and a
 * growing list of blocked domains. Both constructors start with an empty domain list, and the
 * with-methods change and return the same instance, so calls can be chained.
 */
package com.rentatia.sdk.configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GESdkDebug {

    public final boolean debug;
    public boolean blockAll;

    @NonNull
    public List<String> blockDomains;

    public GESdkDebug(boolean isDebug) {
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


    @Override
    public String toString() {
        return "GESdkDebug{" +
                "isDebug=" + debug +
                ", isBlockAll=" + blockAll +
                ", blockDomains=" + Arrays.toString(blockDomains.toArray()) +
                '}';
    }

    public GESdkDebug withBlockAll(boolean isBlockAll){
        this.blockAll = isBlockAll;
        return this;
    }

    /**
     * Domains are not filtered for duplicates, so adding the same domain twice stores it twice.
     */
    public GESdkDebug withBlockDomain(@NonNull String domain){
        this.blockDomains.add(domain);
        return this;
    }

    public GESdkDebug(boolean isDebug, boolean isBlockAll) {
        this.debug = isDebug;
        this.blockAll = isBlockAll;
        this.blockDomains = new ArrayList<>();
    }
}
