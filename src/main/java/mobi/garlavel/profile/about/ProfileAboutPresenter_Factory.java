/*
 * Builds ProfileAboutPresenter objects from providers of a view binder, a RootNavigationController
 * and a RecommendedFeedCriterion. get() pulls one value from each provider and passes them to
 * newInstance, which calls the presenter's constructor.
 */
package mobi.garlavel.profile.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * The scope string only records that the binding is fragment-scoped. get() caches nothing and
 * builds a new presenter on every call, so any per-fragment reuse has to come from whatever wraps
 * this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileAboutPresenter_Factory implements Factory<ProfileAboutPresenter> {
    private final Provider<ProfileAboutViewBinder> viewBinderProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

    public ProfileAboutPresenter_Factory(Provider<ProfileAboutViewBinder> provider, Provider<RootNavigationController> provider2, Provider<RecommendedFeedCriterion> provider3) {
        this.viewBinderProvider = provider;
        this.rootNavigationControllerProvider = provider2;
        this.recommendedFeedCriterionProvider = provider3;
    }

    public static ProfileAboutPresenter_Factory create(Provider<ProfileAboutViewBinder> provider, Provider<RootNavigationController> provider2, Provider<RecommendedFeedCriterion> provider3) {
        return new ProfileAboutPresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Builds from ready values, so a caller can construct a presenter without any providers; the
     * argument order must match the presenter's constructor.
     */
    public static ProfileAboutPresenter newInstance(ProfileAboutViewBinder profileAboutViewBinder, RootNavigationController rootNavigationController, RecommendedFeedCriterion recommendedFeedCriterion) {
        return new ProfileAboutPresenter(profileAboutViewBinder, rootNavigationController, recommendedFeedCriterion);
    }

    @Override
    public ProfileAboutPresenter get() {
        // Java evaluates arguments left to right, so the view binder is obtained before the
        // navigation controller and the criterion. If any provider throws, no presenter is built.
        return newInstance(this.viewBinderProvider.get(), this.rootNavigationControllerProvider.get(), this.recommendedFeedCriterionProvider.get());
    }
}
