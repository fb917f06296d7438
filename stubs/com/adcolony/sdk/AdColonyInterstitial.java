// Stand-in for the AdColony SDK (com.adcolony:sdk, not served here): it has no ad to show.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;

    public AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }
}
