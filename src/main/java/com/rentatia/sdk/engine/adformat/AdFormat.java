package com.rentatia.sdk.engine.adformat;

/**
 * Each format carries a fixed numeric id from 1 to 4.
 */
public enum AdFormat {
    BANNER(1),
    INTERSTITIAL(2),
    NATIVE(3),
    REWARDED(4);


    public int id;

    AdFormat(int i) {
        this.id = i;
    }


    public int getId() {
        return id;
    }
}
