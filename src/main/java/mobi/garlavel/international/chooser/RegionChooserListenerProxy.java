/*
 * Callback that RegionChooserAdapter hands to each row holder for reporting a clicked Region.
 */
package mobi.garlavel.international.chooser;

import mobi.garlavel.rest.content.Region;

public interface RegionChooserListenerProxy {
    void onCountryClicked(Region country);
}
