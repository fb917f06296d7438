/*
 * Holds one process-wide set of mutable ad settings: two timeouts in milliseconds, flags for
 * backoff, tack-on loading, advanced Facebook bidding and optimal bitrate choice, and a low and a
 * high VAST bitrate bound. Callers get the shared object through getInstance() and then read or
 * overwrite its values through the getters and setters. BaseCustomEventBanner answers
 * getLoadingTimeout from the waterfall timeout kept here. The setters do no range checks, so any
 * long, including zero or a negative number, is stored and returned unchanged.
 */
package com.mopub.garlavel;

/**
 * Singleton holding runtime ad settings: timeouts, bidding, backoff and VAST bitrate options.
 */
public class GarlaVelPapamsProxy {

    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked first check of
     * getInstance() also sees a fully built object. The field is public, so code can also assign
     * it directly.
     */
    public static volatile GarlaVelPapamsProxy instance = null;

    public boolean backoffDisabled = false;
    public boolean tackOnLoadEnabled = false;
    public boolean advancedFacebookBiddingEnabled = false;
    /**
     * Both timeouts start at 6000 ms, which is six seconds, until a setter changes them.
     */
    public long creativesRequestTimeoutMillis = 6000;
    public long waterfallLoadingTimeoutMillis = 6000;
    /**
     * Every flag starts false, so each feature stays off and backoff stays active until a setter
     * says otherwise.
     */
    public boolean chooseOptimalBitrateEnabled = false;
    /**
     * The bounds default to 500 and 1000. Nothing here keeps low at or below high:
     * setVastBitrateLow(2000) leaves low above the default high of 1000.
     */
    public long vastBitrateLow = 500L;
    public long vastBitrateHigh = 1000L;

    private GarlaVelPapamsProxy() {
        // Refuses any construction after the first one. getInstance() only calls this while
        // instance is still null, so this check never fires on that path.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }


    /**
     * Double-checked locking. The outer null test skips the lock once the object exists. The inner
     * test, made under the class lock, stops two threads that both saw null from each creating an
     * object.
     */
    public static GarlaVelPapamsProxy getInstance() {
        if (instance == null) {
            synchronized (GarlaVelPapamsProxy.class) {
                if (instance == null) {
                    instance = new GarlaVelPapamsProxy();
                }
            }
        }

        return instance;
    }

    public long getCreativesRequestTimeoutMillis() {
        return creativesRequestTimeoutMillis;
    }

    public long getVastBitrateHigh() {
        return vastBitrateHigh;
    }

    public long getVastBitrateLow() {
        return vastBitrateLow;
    }

    public long getWaterfallLoadingTimeoutMillis() {
        return waterfallLoadingTimeoutMillis;
    }

    public boolean isAdvancedFacebookBiddingEnabled() {
        return advancedFacebookBiddingEnabled;
    }

    public boolean isBackoffDisabled() {
        return backoffDisabled;
    }

    public boolean isChooseOptimalBitrateEnabled() {
        return chooseOptimalBitrateEnabled;
    }

    public boolean isTackOnLoadEnabled() {
        return tackOnLoadEnabled;
    }

    public void setAdvancedFacebookBiddingEnabled(boolean advancedFacebookBiddingEnabled) {
        this.advancedFacebookBiddingEnabled = advancedFacebookBiddingEnabled;
    }

    public void setBackoffDisabled(boolean backoffDisabled) {
        this.backoffDisabled = backoffDisabled;
    }

    public void setChooseOptimalBitrateEnabled(boolean chooseOptimalBitrateEnabled) {
        this.chooseOptimalBitrateEnabled = chooseOptimalBitrateEnabled;
    }

    public void setCreativesRequestTimeoutMillis(long creativesRequestTimeoutMillis) {
        this.creativesRequestTimeoutMillis = creativesRequestTimeoutMillis;
    }

    public void setTackOnLoadEnabled(boolean tackOnLoadEnabled) {
        this.tackOnLoadEnabled = tackOnLoadEnabled;
    }

    public void setVastBitrateHigh(long vastBitrateHigh) {
        this.vastBitrateHigh = vastBitrateHigh;
    }

    public void setVastBitrateLow(long vastBitrateLow) {
        this.vastBitrateLow = vastBitrateLow;
    }

    public void setWaterfallLoadingTimeoutMillis(long waterfallLoadingTimeoutMillis) {
        this.waterfallLoadingTimeoutMillis = waterfallLoadingTimeoutMillis;
    }
}
