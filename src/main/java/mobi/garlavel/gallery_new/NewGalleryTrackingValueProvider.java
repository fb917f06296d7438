/*
 * Answers tracking queries for the gallery by passing each of its three calls straight to the
 * NewGalleryFragment it was given. Nothing is stored or changed on the way, so each call reflects
 * the fragment's current values.
 */
package mobi.garlavel.gallery_new;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.TrackingValueProvider;

@GalleryScope
public class NewGalleryTrackingValueProvider implements TrackingValueProvider {

	private final NewGalleryFragment fragment;

	@Inject
	public NewGalleryTrackingValueProvider(NewGalleryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String getCategory() {
		return fragment.getTrackingCategory();
	}

	@Override
	public String getFromParam() {
		return fragment.getFromParam();
	}

	@Nullable
	@Override
	public String getValue() {
		return fragment.getTrackingValue();
	}
}
