/*
 * Supplies ElementStudioDInteractions to Dagger by fetching an Activity and an InnerEventsTracker
 * from stored providers and passing them to the constructor. create and the constructor only keep
 * the providers, and newInstance lets a caller pass values it has already resolved.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

public final class ElementStudioDInteractions_Factory implements Factory<ElementStudioDInteractions> {
    public final Provider<Activity> activityProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    public ElementStudioDInteractions_Factory(Provider<Activity> provider, Provider<InnerEventsTracker> provider2) {
        this.activityProvider = provider;
        this.innerEventsTrackerProvider = provider2;
    }

    public static ElementStudioDInteractions_Factory create(Provider<Activity> provider, Provider<InnerEventsTracker> provider2) {
        return new ElementStudioDInteractions_Factory(provider, provider2);
    }

    public static ElementStudioDInteractions newInstance(Activity activity, InnerEventsTracker innerEventsTracker) {
        return new ElementStudioDInteractions(activity, innerEventsTracker);
    }

    /**
     * Each call asks both providers again, activity first, and builds a new interactions object.
     */
    @Override // javax.inject.Provider
    public ElementStudioDInteractions get() {
        return newInstance(this.activityProvider.get(), this.innerEventsTrackerProvider.get());
    }
}
