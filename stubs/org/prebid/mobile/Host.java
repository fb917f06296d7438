// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

public final class Host {
    public static final Host APPNEXUS = new Host("https://prebid.adnxs.com/pbs/v1/openrtb2/auction");
    public static final Host RUBICON = new Host("https://prebid-server.rubiconproject.com/openrtb2/auction");
    public static final Host CUSTOM = new Host("");

    private String url;

    private Host(String url) {
        this.url = url;
    }

    public void setHostUrl(String url) {
        this.url = url;
    }
}
