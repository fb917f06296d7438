/*
 * Holds two string keys, one for reset and one for featured tracking, shared as interface
 * constants.
 */
package mobi.garlavel.splash;

public interface IntentConstants {
    String INTENT_RESET = "intent.reset";
    String INTENT_TRACK_FEATURED = "intent.track.featured";
}
