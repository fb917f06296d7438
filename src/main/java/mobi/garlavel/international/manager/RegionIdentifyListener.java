/*
 * Callback for region identification; both methods default to doing nothing, so implementers
 * override only the events they need.
 */
package mobi.garlavel.international.manager;

import androidx.annotation.NonNull;

import mobi.garlavel.rest.content.Region;

public interface RegionIdentifyListener {

    default void onIdentifiedCountryChanged(@NonNull Region identifiedCountry) {
    }

    default void onIdentifiedCountryComplete(@NonNull Region identifiedCountry) {
    }
}
