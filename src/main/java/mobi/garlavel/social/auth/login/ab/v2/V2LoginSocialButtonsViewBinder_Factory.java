/*
 * Builds V2LoginSocialButtonsViewBinder objects from five auth criterion providers. create and the
 * constructor only store those providers. Each get call asks every provider for a value and passes
 * the results to newInstance, which calls the binder's constructor directly. Code that already
 * holds the five criteria can call newInstance itself and bypass the providers entirely.
 */
package mobi.garlavel.social.auth.login.ab.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;

public final class V2LoginSocialButtonsViewBinder_Factory implements Factory<V2LoginSocialButtonsViewBinder> {
    /**
     * Fields are declared alphabetically, but the constructor, create and newInstance all take the
     * criteria in one other fixed order. The numbered parameter names mean nothing beyond that
     * position.
     */
    public final Provider<AppleAuthCriterion> appleAuthCriterionProvider;
    public final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;
    public final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;
    public final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;
    public final Provider<VkAuthCriterion> vkAuthCriterionProvider;

    /**
     * Every parameter has a distinct Provider type, so passing two of them in swapped order fails
     * to compile rather than silently mixing up criteria.
     */
    public V2LoginSocialButtonsViewBinder_Factory(Provider<OdnoklassnikiAuthCriterion> provider, Provider<VkAuthCriterion> provider2, Provider<TwitterAuthCriterion> provider3, Provider<FacebookAuthCriterion> provider4, Provider<AppleAuthCriterion> provider5) {
        this.odnoklassnikiAuthCriterionProvider = provider;
        this.vkAuthCriterionProvider = provider2;
        this.twitterAuthCriterionProvider = provider3;
        this.facebookAuthCriterionProvider = provider4;
        this.appleAuthCriterionProvider = provider5;
    }

    public static V2LoginSocialButtonsViewBinder_Factory create(Provider<OdnoklassnikiAuthCriterion> provider, Provider<VkAuthCriterion> provider2, Provider<TwitterAuthCriterion> provider3, Provider<FacebookAuthCriterion> provider4, Provider<AppleAuthCriterion> provider5) {
        return new V2LoginSocialButtonsViewBinder_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order here must match the V2 binder constructor's order, which get relies on
     * when it forwards the resolved values.
     */
    public static V2LoginSocialButtonsViewBinder newInstance(OdnoklassnikiAuthCriterion odnoklassnikiAuthCriterion, VkAuthCriterion vkAuthCriterion, TwitterAuthCriterion twitterAuthCriterion, FacebookAuthCriterion facebookAuthCriterion, AppleAuthCriterion appleAuthCriterion) {
        return new V2LoginSocialButtonsViewBinder(odnoklassnikiAuthCriterion, vkAuthCriterion, twitterAuthCriterion, facebookAuthCriterion, appleAuthCriterion);
    }

    @Override
    public V2LoginSocialButtonsViewBinder get() {
        Provider<OdnoklassnikiAuthCriterion> provider = this.odnoklassnikiAuthCriterionProvider;
        Provider<VkAuthCriterion> provider2 = this.vkAuthCriterionProvider;
        Provider<TwitterAuthCriterion> provider3 = this.twitterAuthCriterionProvider;
        Provider<FacebookAuthCriterion> provider4 = this.facebookAuthCriterionProvider;
        Provider<AppleAuthCriterion> provider5 = this.appleAuthCriterionProvider;
        // The providers are queried left to right on every call, and a new binder is returned each
        // time. Whether binders share criterion instances is decided by each provider's own
        // scoping, not by this factory. An exception from one provider stops the call before later
        // providers run.
        return newInstance(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }
}
