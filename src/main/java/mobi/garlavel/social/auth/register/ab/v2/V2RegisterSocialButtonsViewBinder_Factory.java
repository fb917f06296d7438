/*
 * Builds V2RegisterSocialButtonsViewBinder objects from seven providers: an AuthController, an
 * InnerEventsTracker and five auth criteria. The constructor and create only store the providers.
 * Each get call resolves all seven and forwards them to newInstance, which invokes the binder
 * constructor with the values in the same order. Unlike the login variant, the register binder
 * also receives the auth controller and the events tracker first. It takes no Lazy arguments, so
 * nothing is deferred.
 */
package mobi.garlavel.social.auth.register.ab.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.social.auth.home.AuthController;

/**
 * Field order is alphabetical and differs from the parameter order used by the constructor, create
 * and newInstance. That parameter order starts with the controller and tracker, then the five
 * criteria.
 */
public final class V2RegisterSocialButtonsViewBinder_Factory implements Factory<V2RegisterSocialButtonsViewBinder> {
    public final Provider<AppleAuthCriterion> appleAuthCriterionProvider;
    public final Provider<AuthController> authControllerProvider;
    public final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;
    public final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;
    public final Provider<VkAuthCriterion> vkAuthCriterionProvider;

    /**
     * Each parameter has its own Provider type, so a misordered call cannot compile. The numbered
     * names only reflect position.
     */
    public V2RegisterSocialButtonsViewBinder_Factory(Provider<AuthController> provider, Provider<InnerEventsTracker> provider2, Provider<OdnoklassnikiAuthCriterion> provider3, Provider<VkAuthCriterion> provider4, Provider<TwitterAuthCriterion> provider5, Provider<FacebookAuthCriterion> provider6, Provider<AppleAuthCriterion> provider7) {
        this.authControllerProvider = provider;
        this.innerEventsTrackerProvider = provider2;
        this.odnoklassnikiAuthCriterionProvider = provider3;
        this.vkAuthCriterionProvider = provider4;
        this.twitterAuthCriterionProvider = provider5;
        this.facebookAuthCriterionProvider = provider6;
        this.appleAuthCriterionProvider = provider7;
    }

    public static V2RegisterSocialButtonsViewBinder_Factory create(Provider<AuthController> provider, Provider<InnerEventsTracker> provider2, Provider<OdnoklassnikiAuthCriterion> provider3, Provider<VkAuthCriterion> provider4, Provider<TwitterAuthCriterion> provider5, Provider<FacebookAuthCriterion> provider6, Provider<AppleAuthCriterion> provider7) {
        return new V2RegisterSocialButtonsViewBinder_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Direct callers must pass already-built values. No null checks are made here, so any null
     * reaches the binder constructor unchanged.
     */
    public static V2RegisterSocialButtonsViewBinder newInstance(AuthController authController, InnerEventsTracker innerEventsTracker, OdnoklassnikiAuthCriterion odnoklassnikiAuthCriterion, VkAuthCriterion vkAuthCriterion, TwitterAuthCriterion twitterAuthCriterion, FacebookAuthCriterion facebookAuthCriterion, AppleAuthCriterion appleAuthCriterion) {
        return new V2RegisterSocialButtonsViewBinder(authController, innerEventsTracker, odnoklassnikiAuthCriterion, vkAuthCriterion, twitterAuthCriterion, facebookAuthCriterion, appleAuthCriterion);
    }

    @Override
    public V2RegisterSocialButtonsViewBinder get() {
        Provider<AuthController> provider = this.authControllerProvider;
        Provider<InnerEventsTracker> provider2 = this.innerEventsTrackerProvider;
        Provider<OdnoklassnikiAuthCriterion> provider3 = this.odnoklassnikiAuthCriterionProvider;
        Provider<VkAuthCriterion> provider4 = this.vkAuthCriterionProvider;
        Provider<TwitterAuthCriterion> provider5 = this.twitterAuthCriterionProvider;
        Provider<FacebookAuthCriterion> provider6 = this.facebookAuthCriterionProvider;
        Provider<AppleAuthCriterion> provider7 = this.appleAuthCriterionProvider;
        // All seven providers are queried eagerly and left to right on every call, producing a new
        // binder each time. A failing provider aborts construction before the ones after it are
        // asked. Sharing of the controller, tracker or criteria across binders depends only on how
        // those providers are scoped.
        return newInstance(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
    }
}
