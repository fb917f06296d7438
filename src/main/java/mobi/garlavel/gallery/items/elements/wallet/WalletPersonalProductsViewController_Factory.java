/*
 * Dagger factory that builds WalletPersonalProductsViewController from nine injected dependencies.
 * These cover the hosting activity and gallery fragment, an item event listener, a payload view
 * model, store analytics, root navigation, a wallet container tag source, a vertical feed
 * criterion and resources. The component passes a Provider for each dependency to create. On every
 * get the factory resolves all nine and forwards them to newInstance, which calls the controller's
 * constructor.
 */
package mobi.garlavel.gallery.items.elements.wallet;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

/**
 * ScopeMetadata carries no scope value, so the controller is unscoped and each request for it
 * yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPersonalProductsViewController_Factory implements Factory<WalletPersonalProductsViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<PayloadViewModel> payloadModelProvider;

  private final Provider<StoreAnalytics> analyticsProvider;

  private final Provider<RootNavigationController> navigationProvider;

  private final Provider<WalletContainerTagProvider> tagProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called, so building the
   * factory has no side effects.
   */
  public WalletPersonalProductsViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<RootNavigationController> navigationProvider,
      Provider<WalletContainerTagProvider> tagProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.payloadModelProvider = payloadModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.tagProvider = tagProvider;
    this.criterionProvider = criterionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WalletPersonalProductsViewController get() {
    // Every provider is queried again on each call, in the same order the constructor expects. Any
    // provider that is itself unscoped therefore supplies a new object to each controller. If the
    // constructor's parameter list changes, this call, create and newInstance must all change
    // together, or arguments of the same type could land in the wrong slot.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), payloadModelProvider.get(), analyticsProvider.get(), navigationProvider.get(), tagProvider.get(), criterionProvider.get(), resourcesProvider.get());
  }

  /**
   * Static constructor used by the component; the argument order must match the instance
   * constructor exactly.
   */
  public static WalletPersonalProductsViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<RootNavigationController> navigationProvider,
      Provider<WalletContainerTagProvider> tagProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new WalletPersonalProductsViewController_Factory(activityProvider, listenerProvider, fragmentProvider, payloadModelProvider, analyticsProvider, navigationProvider, tagProvider, criterionProvider, resourcesProvider);
  }

  /**
   * Builds the controller from already-resolved objects, skipping the providers. Useful where the
   * caller holds the dependencies directly.
   */
  public static WalletPersonalProductsViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      PayloadViewModel payloadModel, StoreAnalytics analytics,
      RootNavigationController navigation, WalletContainerTagProvider tagProvider,
      VerticalFeedCriterion criterion, ResourcesProvider resourcesProvider) {
    // Parameters are passed straight through in declaration order; nothing is checked for null
    // here.
    return new WalletPersonalProductsViewController(activity, listener, fragment, payloadModel, analytics, navigation, tagProvider, criterion, resourcesProvider);
  }
}
