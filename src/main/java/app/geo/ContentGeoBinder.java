/*
 * Lets a controller from this package be set as the presenter of a ContentGeoFragment.
 */
package app.geo;

import mobi.garlavel.studio.publish.geo.ContentGeoFragment;

public final class ContentGeoBinder {

    public static void bindFragment(ContentGeoFragment fragment, GeoPickerController controller) {
        fragment.presenter = controller;
    }
}
