/*
 * Creates NewHeaderActionsPresenter objects for Dagger from a sharing popup criterion, a content
 * share popup view controller and a feed controller. The constructor captures the providers, get()
 * resolves them, and newInstance passes the values positionally to the presenter constructor. No
 * instance is retained between calls.
 */
package mobi.garlavel.gallery_new.items.controllers.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewHeaderActionsPresenter_Factory implements Factory<NewHeaderActionsPresenter> {
    private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;
    private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;
    private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

    public NewHeaderActionsPresenter_Factory(Provider<SharingPopupCriterion> provider, Provider<ContentSharePopupViewController> provider2, Provider<HardcodeFeedController> provider3) {
        this.sharingPopupCriterionProvider = provider;
        this.contentSharePopupViewControllerProvider = provider2;
        this.hardcodeFeedControllerProvider = provider3;
    }

    public static NewHeaderActionsPresenter_Factory create(Provider<SharingPopupCriterion> provider, Provider<ContentSharePopupViewController> provider2, Provider<HardcodeFeedController> provider3) {
        return new NewHeaderActionsPresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Can be called with values obtained any other way, outside the provider graph. The three
     * arguments go to the presenter constructor in this exact order.
     */
    public static NewHeaderActionsPresenter newInstance(SharingPopupCriterion sharingPopupCriterion, ContentSharePopupViewController contentSharePopupViewController, HardcodeFeedController hardcodeFeedController) {
        return new NewHeaderActionsPresenter(sharingPopupCriterion, contentSharePopupViewController, hardcodeFeedController);
    }

    @Override // javax.inject.Provider
    public NewHeaderActionsPresenter get() {
        // All three providers are asked on every call, in field order. A presenter gets a shared
        // dependency only if that provider itself returns a shared object.
        return newInstance(this.sharingPopupCriterionProvider.get(), this.contentSharePopupViewControllerProvider.get(), this.hardcodeFeedControllerProvider.get());
    }
}
