/*
 * Fills the injectable fields of a MemeSummaryFragment from thirteen providers. create packs the
 * providers into an injector, and injectMembers then reads each provider once and writes its value
 * into the fragment through a static setter. The toolbar controller and the fragment view-state
 * holder go through ToolbarFragment_MembersInjector's setters and are set first; the other eleven
 * fields use this class's own setters. These setters assign the fields directly, so those fields
 * must stay visible to this package. Each setter can also be called on its own to set a single
 * field.
 */
package mobi.garlavel.gallery.summary;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.summary.presenters.MemeSummaryDescriptionPresenter;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.util.SnackHelper;

@QualifierMetadata
@DaggerGenerated
public final class MemeSummaryFragment_MembersInjector implements MembersInjector<MemeSummaryFragment> {
  /**
   * The first two providers feed fields that ToolbarFragment_MembersInjector sets; the remaining
   * eleven map one to one onto the static inject methods below.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MemeSummaryViewModel> memeSummaryViewModelProvider;

  private final Provider<MemeSummaryDescriptionPresenter> memeSummaryDescriptionPresenterProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<InnerAnalyticsMapper> innerAnalyticsMapperProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  /**
   * Feeds mAvatarUrlProvider, which is the last field injectMembers sets.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProviderSource;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs, so one injector
   * can serve many fragment instances and asks its providers again for each one.
   */
  public MemeSummaryFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<Gson> gsonProvider,
      Provider<MemeSummaryViewModel> memeSummaryViewModelProvider,
      Provider<MemeSummaryDescriptionPresenter> memeSummaryDescriptionPresenterProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<InnerAnalyticsMapper> innerAnalyticsMapperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderSource) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.gsonProvider = gsonProvider;
    this.memeSummaryViewModelProvider = memeSummaryViewModelProvider;
    this.memeSummaryDescriptionPresenterProvider = memeSummaryDescriptionPresenterProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.innerAnalyticsMapperProvider = innerAnalyticsMapperProvider;
    this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
    this.avatarUrlProviderSource = avatarUrlProviderSource;
  }

  /**
   * Returns the injector typed as MembersInjector<MemeSummaryFragment>, so callers depend only on
   * the injectMembers contract.
   */
  public static MembersInjector<MemeSummaryFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<Gson> gsonProvider, Provider<MemeSummaryViewModel> memeSummaryViewModelProvider,
      Provider<MemeSummaryDescriptionPresenter> memeSummaryDescriptionPresenterProvider,
      Provider<BitmapPool> bitmapPoolProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<InnerAnalyticsMapper> innerAnalyticsMapperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderSource) {
    return new MemeSummaryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, gsonProvider, memeSummaryViewModelProvider, memeSummaryDescriptionPresenterProvider, bitmapPoolProvider, geoCriterionProvider, geoAnalyticsManagerProvider, snackHelperProvider, innerAnalyticsMapperProvider, anonSmilesCriterionProvider, avatarUrlProviderSource);
  }

  /**
   * Each static setter assigns the one field named in its InjectedFieldSignature, with no null
   * check and no other effect, so calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mAnonSmilesCriterion")
  public static void injectMAnonSmilesCriterion(MemeSummaryFragment instance,
      AnonSmilesCriterion mAnonSmilesCriterion) {
    instance.mAnonSmilesCriterion = mAnonSmilesCriterion;
  }

  /**
   * The target field is mAvatarUrlProvider; injectMembers supplies its value from
   * avatarUrlProviderSource.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mAvatarUrlProvider")
  public static void injectMAvatarUrlProvider(MemeSummaryFragment instance,
      AvatarUrlProvider mAvatarUrlProvider) {
    instance.mAvatarUrlProvider = mAvatarUrlProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mBitmapPool")
  public static void injectMBitmapPool(MemeSummaryFragment instance, BitmapPool mBitmapPool) {
    instance.mBitmapPool = mBitmapPool;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mGeoAnalyticsManager")
  public static void injectMGeoAnalyticsManager(MemeSummaryFragment instance,
      GeoAnalyticsManager mGeoAnalyticsManager) {
    instance.mGeoAnalyticsManager = mGeoAnalyticsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mGeoCriterion")
  public static void injectMGeoCriterion(MemeSummaryFragment instance, GeoCriterion mGeoCriterion) {
    instance.mGeoCriterion = mGeoCriterion;
  }

  /**
   * The fragment shares whatever Gson instance the provider yields; nothing here configures it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mGson")
  public static void injectMGson(MemeSummaryFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mInnerAnalyticsMapper")
  public static void injectMInnerAnalyticsMapper(MemeSummaryFragment instance,
      InnerAnalyticsMapper mInnerAnalyticsMapper) {
    instance.mInnerAnalyticsMapper = mInnerAnalyticsMapper;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mMemeSummaryDescriptionPresenter")
  public static void injectMMemeSummaryDescriptionPresenter(MemeSummaryFragment instance,
      MemeSummaryDescriptionPresenter mMemeSummaryDescriptionPresenter) {
    instance.mMemeSummaryDescriptionPresenter = mMemeSummaryDescriptionPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mMemeSummaryViewModel")
  public static void injectMMemeSummaryViewModel(MemeSummaryFragment instance,
      MemeSummaryViewModel mMemeSummaryViewModel) {
    instance.mMemeSummaryViewModel = mMemeSummaryViewModel;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(MemeSummaryFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.summary.MemeSummaryFragment.mSnackHelper")
  public static void injectMSnackHelper(MemeSummaryFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }

  /**
   * Sets all thirteen fields in a fixed order: first the two toolbar fields, then the fragment's
   * own fields, from the navigation proxy to the avatar URL provider. Each provider's get() runs
   * exactly once per call, so a second injectMembers on the same fragment fetches and overwrites
   * every value. If a provider throws, the fields set before it keep their new values and the
   * later ones stay as they were.
   */
  @Override
  public void injectMembers(MemeSummaryFragment instance) {
    // These two setters belong to ToolbarFragment_MembersInjector and accept this fragment, so the
    // toolbar fields are in place before any of the fragment's own fields.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectMGson(instance, gsonProvider.get());
    // The view model and the description presenter come from providers like the other fields; no
    // setter calls into them, so neither one depends on the other being set first.
    injectMMemeSummaryViewModel(instance, memeSummaryViewModelProvider.get());
    injectMMemeSummaryDescriptionPresenter(instance, memeSummaryDescriptionPresenterProvider.get());
    // The pool is stored by reference; the fragment receives whatever pool object the provider
    // returns.
    injectMBitmapPool(instance, bitmapPoolProvider.get());
    injectMGeoCriterion(instance, geoCriterionProvider.get());
    injectMGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    injectMSnackHelper(instance, snackHelperProvider.get());
    injectMInnerAnalyticsMapper(instance, innerAnalyticsMapperProvider.get());
    injectMAnonSmilesCriterion(instance, anonSmilesCriterionProvider.get());
    // This is the last assignment, so a fragment with this field set has had every earlier
    // provider succeed.
    injectMAvatarUrlProvider(instance, avatarUrlProviderSource.get());
  }
}
