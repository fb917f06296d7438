/*
 * Immutable holder that pairs an AdDataParser2 with a BannerDataSource, exposing both through
 * public final fields and matching getters.
 */
package p.haeg.adapter;

public class AdPair {
    public final AdDataParser2 first;
    public final BannerDataSource second;

    public AdPair(AdDataParser2 first, BannerDataSource second) {
        this.first = first;
        this.second = second;
    }

    public AdDataParser2 getFirst() {
        return first;
    }

    public BannerDataSource getSecond() {
        return second;
    }
}
