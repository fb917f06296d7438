package com.rentatia.sdk.engine.adformat;

import java.util.Locale;

/**
 * Each format carries a fixed numeric id from 1 to 5.
 */
public enum AdFormat {
    BANNER(1),
    INTERSTITIAL(2),
    NATIVE(3),
    REWARDED(4),
    REWARDED_INTERSTITIAL(5);


    public int id;

    AdFormat(int i) {
        this.id = i;
    }


    public int getId() {
        return id;
    }

    public String getLowerCaseName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
