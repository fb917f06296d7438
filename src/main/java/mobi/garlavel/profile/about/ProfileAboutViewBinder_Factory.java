/*
 * Builds ProfileAboutViewBinder objects from an Android Context, a RecommendedFeedCriterion and an
 * AvatarUrlProvider, each taken from its own provider when get() runs.
 */
package mobi.garlavel.profile.about;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * The scope annotation carries no scope name and get() keeps no instance, so every call returns a
 * newly constructed binder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAboutViewBinder_Factory implements Factory<ProfileAboutViewBinder> {
    private final Provider<Context> contextProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;
    private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;

    public ProfileAboutViewBinder_Factory(Provider<Context> provider, Provider<RecommendedFeedCriterion> provider2, Provider<AvatarUrlProvider> provider3) {
        this.contextProvider = provider;
        this.recommendedFeedCriterionProvider = provider2;
        this.avatarUrlProviderProvider = provider3;
    }

    public static ProfileAboutViewBinder_Factory create(Provider<Context> provider, Provider<RecommendedFeedCriterion> provider2, Provider<AvatarUrlProvider> provider3) {
        return new ProfileAboutViewBinder_Factory(provider, provider2, provider3);
    }

    /**
     * Takes the three values directly, bypassing the providers; the parameter order must stay in
     * step with the binder's constructor.
     */
    public static ProfileAboutViewBinder newInstance(Context context, RecommendedFeedCriterion recommendedFeedCriterion, AvatarUrlProvider avatarUrlProvider) {
        return new ProfileAboutViewBinder(context, recommendedFeedCriterion, avatarUrlProvider);
    }

    @Override
    public ProfileAboutViewBinder get() {
        // Each call fetches a Context and the two other values anew, in argument order. If any
        // provider throws, no binder is built.
        return newInstance(this.contextProvider.get(), this.recommendedFeedCriterionProvider.get(), this.avatarUrlProviderProvider.get());
    }
}
