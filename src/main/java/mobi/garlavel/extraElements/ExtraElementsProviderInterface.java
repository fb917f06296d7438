/*
 * Activity-scoped contract for extra elements: report whether any exist, pick one to show for a
 * tracking value provider (possibly null), and remove a viewed one, returning a boolean.
 */
package mobi.garlavel.extraElements;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.extraElements.ExtraElement;

@ActivityScope
public interface ExtraElementsProviderInterface {

	boolean hasElements();

	@Nullable
	ExtraElement getElementToShow(TrackingValueProvider trackingValueProvider);

	boolean removeViewedElement(@NonNull TrackingValueProvider trackingValueProvider,
			@Nullable ExtraElement currentElement);
}
