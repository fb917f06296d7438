/*
 * Callbacks reporting a banner's start, stop and result, plus a pairing of an ad id with a
 * creative id.
 */
package ad.banner;

public interface StatusCallback {
    public void onStart(String bannerId);
    public void onStop(String bannerId);
    public void onResult(String bannerId);
    public void onPairResult(String adId, String creativeId);
}
