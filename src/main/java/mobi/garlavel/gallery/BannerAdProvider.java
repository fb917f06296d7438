/*
 * Sets the visibility of the gallery's banner ad through BannerAdController, based on a show flag,
 * the current gallery item and whether KeyboardController reports the keyboard as open.
 */
package mobi.garlavel.gallery;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.main.ad.BannerAdController;

@GalleryScope
public class BannerAdProvider {

    public final BannerAdController mBannerAdController;
    private final KeyboardController keyboardController;

    @Inject
    public BannerAdProvider(BannerAdController bannerAdController, KeyboardController keyboardController) {
        mBannerAdController = bannerAdController;
        this.keyboardController = keyboardController;
    }

    /**
     * When shouldShow is true the banner is always VISIBLE. When hiding, a null item gives GONE.
     * An item whose type is "TYPE_AD", or any item while the keyboard is closed, gives INVISIBLE,
     * which keeps the banner's space. A non-ad item with the keyboard open gives GONE.
     */
    public void showAd(boolean shouldShow, @Nullable GalleryAdapterItem currentItem) {
        if (currentItem == null) {
            mBannerAdController.setAdVisible(shouldShow ? View.VISIBLE : View.GONE);
        } else {
            final boolean isItemAd = TextUtils.equals(currentItem.type, "TYPE_AD");
            mBannerAdController.setAdVisible(
                    shouldShow ? View.VISIBLE :
                            (isItemAd || !keyboardController.isKeyboardOpened()) ? View.INVISIBLE : View.GONE);
        }
    }
}
