/*
 * Tells an ad view that its ad has loaded and sets its slot position.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

public interface NativeAdViewProvider {

    void onAdLoaded();

    void setOriginalAdPosition(int originalAdPosition);

}
