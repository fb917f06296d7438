/*
 * Gallery holder for native ad pages. The same controller serves as the base class's item for all
 * common calls and is also kept in a typed field, which receives the two ad-specific calls,
 * onAdLoaded and setOriginalAdPosition, unchanged.
 */
package mobi.garlavel.gallery.items.recycleview.holder;

import android.view.View;

import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;

public class NativeAdViewHolder extends GalleryItemViewHolder implements NativeAdViewProvider {

	private final NativeAdViewController adViewController;

	public NativeAdViewHolder(NativeAdViewController controller, View itemView) {
		super(controller, itemView);
		this.adViewController = controller;
	}

	// region NativeAdViewProvider
	@Override
	public void onAdLoaded() {
		adViewController.onAdLoaded();
	}

	@Override
	public void setOriginalAdPosition(int adPageIndex) {
		adViewController.setOriginalAdPosition(adPageIndex);
	}

	// endregion
}
