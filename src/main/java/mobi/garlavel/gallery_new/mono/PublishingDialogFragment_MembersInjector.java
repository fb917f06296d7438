/*
 * Fills three fields of a PublishingDialogFragment that already exists. injectMembers reads one
 * value from each stored provider and hands it to a static setter that writes the fragment's field
 * directly. The static setters can also be called one at a time by a component that already holds
 * the values.
 */
package mobi.garlavel.gallery_new.mono;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;

@DaggerGenerated
@QualifierMetadata
public final class PublishingDialogFragment_MembersInjector implements MembersInjector<PublishingDialogFragment> {
    private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;
    private final Provider<RootMenuItemProvider> rootMenuItemProvider;

    /**
     * The parameter order (root menu, recommended feed, hide collective) differs from the field
     * declaration order, and create repeats it, so callers must pass providers in this order.
     */
    public PublishingDialogFragment_MembersInjector(Provider<RootMenuItemProvider> provider, Provider<RecommendedFeedCriterion> provider2, Provider<HideCollectiveCriterion> provider3) {
        this.rootMenuItemProvider = provider;
        this.recommendedFeedCriterionProvider = provider2;
        this.hideCollectiveCriterionProvider = provider3;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PublishingDialogFragment publishingDialogFragment) {
        // Fields are set in the same order as the constructor parameters: root menu item provider,
        // recommended feed criterion, hide collective criterion. Each provider is queried once per
        // call, so injecting the same fragment twice may assign new objects.
        injectRootMenuItemProvider(publishingDialogFragment, this.rootMenuItemProvider.get());
        injectRecommendedFeedCriterion(publishingDialogFragment, this.recommendedFeedCriterionProvider.get());
        injectHideCollectiveCriterion(publishingDialogFragment, this.hideCollectiveCriterionProvider.get());
    }

    public static MembersInjector<PublishingDialogFragment> create(Provider<RootMenuItemProvider> provider, Provider<RecommendedFeedCriterion> provider2, Provider<HideCollectiveCriterion> provider3) {
        return new PublishingDialogFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The annotation names the fragment field this setter writes.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.mono.PublishingDialogFragment.hideCollectiveCriterion")
    public static void injectHideCollectiveCriterion(PublishingDialogFragment publishingDialogFragment, HideCollectiveCriterion hideCollectiveCriterion) {
        // The assignment is a plain field write, so the field must be reachable from this package,
        // meaning not private.
        publishingDialogFragment.hideCollectiveCriterion = hideCollectiveCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.mono.PublishingDialogFragment.recommendedFeedCriterion")
    public static void injectRecommendedFeedCriterion(PublishingDialogFragment publishingDialogFragment, RecommendedFeedCriterion recommendedFeedCriterion) {
        publishingDialogFragment.recommendedFeedCriterion = recommendedFeedCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.mono.PublishingDialogFragment.rootMenuItemProvider")
    public static void injectRootMenuItemProvider(PublishingDialogFragment publishingDialogFragment, RootMenuItemProvider rootMenuItemProvider2) {
        publishingDialogFragment.rootMenuItemProvider = rootMenuItemProvider2;
    }
}
