/*
 * Builds SaveContentController objects for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. get() pulls a
 * value from each of the nine providers and hands them to newInstance, which calls the
 * controller's constructor in a fixed argument order. create wraps the providers into a factory.
 * newInstance can also be called directly with values that are already resolved, skipping the
 * providers altogether.
 */
package mobi.garlavel.social.share.actions.save;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import app.telvolor.GalleryViewEvents;
import app.telvolor.GalleryFeatureFlags;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;

/**
 * The empty ScopeMetadata means this binding declares no scope, and the factory itself keeps no
 * controller between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveContentController_Factory implements Factory<SaveContentController> {
    // The nine provider fields are stored unresolved and queried only inside get(), so
    // constructing the factory does not touch any dependency.
    private final Provider<Activity> activityProvider;

    private final Provider<TrackingValueProvider> trackingValueProvider;

    private final Provider<SaveContentViewModel> viewModelProvider;

    private final Provider<RxActivityResultManager> resultManagerProvider;

    private final Provider<InterstitialActionClickController> clickControllerProvider;

    private final Provider<RealInterstitialInActionAdController> adControllerProvider;

    private final Provider<InterstitialActionCriterion> actionCriterionProvider;

    private final Provider<GalleryViewEvents> featuredControllerProvider;

    private final Provider<GalleryFeatureFlags> featuredCriterionProvider;

    // Providers are kept exactly as given and null is not checked, so a null provider only fails
    // with a NullPointerException once get() calls it.
    public SaveContentController_Factory(Provider<Activity> activityProvider,
            Provider<TrackingValueProvider> trackingValueProvider,
            Provider<SaveContentViewModel> viewModelProvider,
            Provider<RxActivityResultManager> resultManagerProvider,
            Provider<InterstitialActionClickController> clickControllerProvider,
            Provider<RealInterstitialInActionAdController> adControllerProvider,
            Provider<InterstitialActionCriterion> actionCriterionProvider,
            Provider<GalleryViewEvents> featuredControllerProvider,
            Provider<GalleryFeatureFlags> featuredCriterionProvider) {
        this.activityProvider = activityProvider;
        this.trackingValueProvider = trackingValueProvider;
        this.viewModelProvider = viewModelProvider;
        this.resultManagerProvider = resultManagerProvider;
        this.clickControllerProvider = clickControllerProvider;
        this.adControllerProvider = adControllerProvider;
        this.actionCriterionProvider = actionCriterionProvider;
        this.featuredControllerProvider = featuredControllerProvider;
        this.featuredCriterionProvider = featuredCriterionProvider;
    }

    @Override
    public SaveContentController get() {
        // Each call resolves every provider anew and builds a new controller. Whether two
        // controllers share the same activity or view model depends only on how those providers
        // are themselves scoped.
        return newInstance(activityProvider.get(), trackingValueProvider.get(), viewModelProvider.get(), resultManagerProvider.get(), clickControllerProvider.get(), adControllerProvider.get(), actionCriterionProvider.get(), featuredControllerProvider.get(), featuredCriterionProvider.get());
    }

    // Static entry point that wraps the nine providers without resolving any of them; it behaves
    // the same as calling the constructor.
    public static SaveContentController_Factory create(Provider<Activity> activityProvider,
            Provider<TrackingValueProvider> trackingValueProvider,
            Provider<SaveContentViewModel> viewModelProvider,
            Provider<RxActivityResultManager> resultManagerProvider,
            Provider<InterstitialActionClickController> clickControllerProvider,
            Provider<RealInterstitialInActionAdController> adControllerProvider,
            Provider<InterstitialActionCriterion> actionCriterionProvider,
            Provider<GalleryViewEvents> featuredControllerProvider,
            Provider<GalleryFeatureFlags> featuredCriterionProvider) {
        return new SaveContentController_Factory(activityProvider, trackingValueProvider, viewModelProvider, resultManagerProvider, clickControllerProvider, adControllerProvider, actionCriterionProvider, featuredControllerProvider, featuredCriterionProvider);
    }

    // Lets callers that already hold resolved dependencies construct the controller directly. The
    // parameter order here must match SaveContentController's constructor.
    public static SaveContentController newInstance(Activity activity,
            TrackingValueProvider trackingValueProvider, SaveContentViewModel viewModel,
            RxActivityResultManager resultManager, InterstitialActionClickController clickController,
            RealInterstitialInActionAdController adController,
            InterstitialActionCriterion actionCriterion,
            GalleryViewEvents featuredController,
            GalleryFeatureFlags featuredCriterion) {
        return new SaveContentController(activity, trackingValueProvider, viewModel, resultManager, clickController, adController, actionCriterion, featuredController, featuredCriterion);
    }
}
