/*
 * Dagger factory for the gallery-scoped FullscreenBottomPanelViewController. It holds providers
 * for the fragment, the gallery content provider, the share popup controller, the AppsFlyer
 * sharing criterion and the experiment helper. get() resolves all five in the constructor's order
 * and builds the controller through newInstance. The factory itself creates a new controller on
 * every get(); the @GalleryScope annotation on the controller is honoured by the component, not
 * here.
 */
package mobi.garlavel.gallery.fullscreenbottompanel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.social.share.AppsFlyerSharingCriterion;
import mobi.garlavel.social.share.SharePopupViewController;

public final class FullscreenBottomPanelViewController_Factory implements Factory<FullscreenBottomPanelViewController> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<AppsFlyerSharingCriterion> appsFlyerSharingCriterionProvider;
    public final Provider<GalleryContentProvider> contentProvider;
    public final Provider<GalleryFragment> fragmentProvider;
    public final Provider<SharePopupViewController> sharePopupViewControllerProvider;

    /**
     * The constructor parameters arrive in the controller's order, but the fields are named by
     * role: provider goes to fragmentProvider, provider2 to contentProvider, and so on.
     */
    public FullscreenBottomPanelViewController_Factory(Provider<GalleryFragment> provider, Provider<GalleryContentProvider> provider2, Provider<SharePopupViewController> provider3, Provider<AppsFlyerSharingCriterion> provider4, Provider<ABExperimentsHelper> provider5) {
        this.fragmentProvider = provider;
        this.contentProvider = provider2;
        this.sharePopupViewControllerProvider = provider3;
        this.appsFlyerSharingCriterionProvider = provider4;
        this.abExperimentsHelperProvider = provider5;
    }

    public static FullscreenBottomPanelViewController_Factory create(Provider<GalleryFragment> provider, Provider<GalleryContentProvider> provider2, Provider<SharePopupViewController> provider3, Provider<AppsFlyerSharingCriterion> provider4, Provider<ABExperimentsHelper> provider5) {
        return new FullscreenBottomPanelViewController_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public FullscreenBottomPanelViewController get() {
        // The order here must match the constructor: fragment, content provider, share popup
        // controller, AppsFlyer criterion, experiment helper. The types all differ, so a mismatch
        // would fail to compile.
        return newInstance(fragmentProvider.get(), contentProvider.get(), sharePopupViewControllerProvider.get(), appsFlyerSharingCriterionProvider.get(), abExperimentsHelperProvider.get());
    }

    public static FullscreenBottomPanelViewController newInstance(GalleryFragment galleryFragment, GalleryContentProvider galleryContentProvider, SharePopupViewController sharePopupViewController, AppsFlyerSharingCriterion appsFlyerSharingCriterion, ABExperimentsHelper aBExperimentsHelper) {
        // Calls the @Inject constructor directly; no members are injected afterwards.
        FullscreenBottomPanelViewController fullscreenBottomPanelViewController = new FullscreenBottomPanelViewController(galleryFragment, galleryContentProvider, sharePopupViewController, appsFlyerSharingCriterion, aBExperimentsHelper);
        return fullscreenBottomPanelViewController;
    }
}
