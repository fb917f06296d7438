/*
 * Assigns the given presenter directly into the target fragment's field, with nothing else done.
 */
package app.requests.location;

import mobi.garlavel.map.requests.GeoRequestsFragment;

public final class GeoRequestsStateBinder {
    public static void setState(GeoRequestsFragment target, GeoListPresenter geoListPresenter) {
        target.geoListPresenter = geoListPresenter;
    }
}
