package mobi.garlavel.international.chooser;

import androidx.annotation.NonNull;

import mobi.garlavel.rest.content.Region;

/**
 * Abstraction of events for notifying about when the user picks an international region
 */
public interface RegionChooseListener {
    /**
     * Receives the picked region, which is annotated as never null.
     */
    void onRegionChosen(@NonNull Region country);

    void onRegionChooserCanceled();
}
