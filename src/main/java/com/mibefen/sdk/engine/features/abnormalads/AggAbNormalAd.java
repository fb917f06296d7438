/*
 * Plain bean with getters and setters for an aggregated entry holding gUuid, cid, uid, the adt,
 * adf and adfc codes, a count of ads and a last-seen time.
 */
package com.mibefen.sdk.engine.features.abnormalads;

public class AggAbNormalAd {

    private String gUuid;
    private String cid;
    private String uid;
    private int adt;
    private int adf;
    private int adfc;
    /**
     * Nothing in this class counts ads, so this holds whatever total the caller sets.
     */
    private int numberOfAds;
    /**
     * Defaults to 0 until set, unlike AbNormalAd, whose time fields start at -1.
     */
    private long lastSeen;

    public String getGUuid() {
        return gUuid;
    }

    public void setGUuid(String gUuid) {
        this.gUuid = gUuid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public int getAdf() {
        return adf;
    }

    public void setAdf(int adf) {
        this.adf = adf;
    }

    public int getAdfc() {
        return adfc;
    }

    public void setAdfc(int adfc) {
        this.adfc = adfc;
    }

    public int getNumberOfAds() {
        return numberOfAds;
    }

    public void setNumberOfAds(int numberOfAds) {
        this.numberOfAds = numberOfAds;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }
}
