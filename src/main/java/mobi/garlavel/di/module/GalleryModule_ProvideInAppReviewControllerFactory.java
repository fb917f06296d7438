/*
 * Supplies an InAppReviewController from GalleryModule, giving it an InAppReviewCriterion resolved
 * at once and the Activity, Prefs and InnerEventsTracker each behind its own Lazy. get() resolves
 * the criterion, wraps the other three providers and calls the static method, which null-checks
 * the module's result. Every provision builds the criterion. The other three are built only when
 * something calls get() on their Lazy.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.InAppReviewCriterion;

@DaggerGenerated
public final class GalleryModule_ProvideInAppReviewControllerFactory implements Factory<InAppReviewController> {
    private final GalleryModule module;
    private final Provider<InAppReviewCriterion> criterionProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    public GalleryModule_ProvideInAppReviewControllerFactory(GalleryModule module, Provider<InAppReviewCriterion> criterionProvider, Provider<Activity> activityProvider, Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.activityProvider = activityProvider;
        this.prefsProvider = prefsProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    public static GalleryModule_ProvideInAppReviewControllerFactory create(GalleryModule module, Provider<InAppReviewCriterion> criterionProvider, Provider<Activity> activityProvider, Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new GalleryModule_ProvideInAppReviewControllerFactory(module, criterionProvider, activityProvider, prefsProvider, eventsTrackerProvider);
    }

    public static InAppReviewController provideInAppReviewController(GalleryModule module, InAppReviewCriterion criterion, Lazy<Activity> activity, Lazy<Prefs> prefs, Lazy<InnerEventsTracker> eventsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideInAppReviewController(criterion, activity, prefs, eventsTracker));
    }

    @Override
    public InAppReviewController get() {
        // Each DoubleCheck.lazy wrapper resolves its provider on the first Lazy.get() and returns
        // that value afterwards. One controller therefore sees a single Activity, Prefs and
        // tracker however often it asks, while a later factory get() makes new wrappers.
        return provideInAppReviewController(module, criterionProvider.get(), DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(eventsTrackerProvider));
    }
}
