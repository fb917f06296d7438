/*
 * Hands out the tracking category, from-param and value by asking the gallery fragment on each
 * call, so callers see the fragment's current values rather than a copy taken at construction.
 */
package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

@GalleryScope
public class GalleryTrackingValueProvider implements TrackingValueProvider {

    private GalleryFragment fragment;

    @Inject
    public GalleryTrackingValueProvider(GalleryFragment fragment) {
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

    @Override
    @Nullable
    public String getValue() {
        return fragment.getTrackingValue();
    }
}
