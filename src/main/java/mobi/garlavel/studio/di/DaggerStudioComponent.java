/*
 * Builds the object graph for the studio screen: the factory null-checks its seven arguments, then
 * the component wires its Provider fields once in initialize and serves them through getters and
 * inject. Objects owned by StudioDependencies are read through small adapter providers on each
 * request. Activity-level objects such as the router, fragment creators, navigation controller,
 * keyboard controller and view-model factory sit behind DoubleCheck providers, so each is built at
 * most once per component. Because initialize hands earlier fields to later factories, its
 * assignment order is the order the graph needs, and inject fills a StudioActivityV2 mostly with
 * Lazy handles resolved on first use.
 */
package mobi.garlavel.studio.di;

import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.rx.RxActivityResultManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.KeyboardController_Factory;
import mobi.garlavel.analytics.inner.AppSigningHolder;
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl_Factory;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.bans.unification.BanStore;
import mobi.garlavel.bans.user.BanContentViewModel;
import mobi.garlavel.bans.user.BanContentViewModel_Factory;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.bans.user.BanPopupController_Factory;
import mobi.garlavel.bans.user.BanUpdateHelper;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester_Factory;
import mobi.garlavel.captcha.store.CaptchaStore;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;
import mobi.garlavel.di.module.CommonActivityModule_ProvideBitmapPoolFactory;
import mobi.garlavel.di.module.CommonActivityModule_ProvideGalleryFactoryFactory;
import mobi.garlavel.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import mobi.garlavel.di.module.NavigationModule_ProvideRouterFactory;
import mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory;
import mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory_Factory;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.dialog.AlertDialogRxFactory_Factory;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion_Factory;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.GalleryViewProvider_Factory;
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl;
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.SupportScreenConverter;
import mobi.garlavel.main.menu.SupportScreenConverter_Factory;
import mobi.garlavel.main.menu.navigation.GarlaVelRouter;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.navigation.RootNavigationController_Factory;
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider;
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider_Factory;
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator;
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator_Factory;
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator;
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator_Factory;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator_Factory;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier;
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;
import mobi.garlavel.premium.shared.PremiumContainerTagProvider;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthFragmentCreator;
import mobi.garlavel.social.auth.AuthFragmentCreator_Factory;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;
import mobi.garlavel.studio.v2.main.StudioActivityV2;
import mobi.garlavel.studio.v2.main.StudioActivityV2_MembersInjector;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;
import mobi.garlavel.util.DefaultColorsArrayProvider;
import mobi.garlavel.util.DefaultColorsArrayProvider_Factory;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SnackHelper_Factory;
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Holds only the static factory(); the private constructor below blocks instantiation, so a
 * component can only come from factory().create(...).
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerStudioComponent {
  private DaggerStudioComponent() {
  }

  /**
   * Each call returns a new factory object with no fields. Each component it creates gets its own
   * StudioComponentImpl, so scoped objects such as the router or the bitmap pool are never shared
   * between two components.
   */
  public static StudioComponent.Factory factory() {
    return new StudioComponentFactory();
  }

  /**
   * Implements the one creation method of StudioComponent.Factory: it validates the bound
   * instances, then constructs the component, which wires itself during construction.
   */
  private static final class StudioComponentFactory implements StudioComponent.Factory {
    @Override
    public StudioComponent create(StudioDependencies studioDependencies,
        AppCompatActivity appCompatActivity,
        WalletContainerTagProvider walletContainerTagProvider,
        WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProvider,
        PremiumContainerTagProvider premiumContainerTagProvider,
        PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProvider,
        GdprContainerFragmentBuilderProvider gdprContainerFragmentBuilderProvider) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. Checking all
      // seven here makes a missing binding fail at creation time rather than later inside some
      // provider's get().
      Preconditions.checkNotNull(studioDependencies);
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(walletContainerTagProvider);
      Preconditions.checkNotNull(walletContainerFragmentBuilderProvider);
      Preconditions.checkNotNull(premiumContainerTagProvider);
      Preconditions.checkNotNull(premiumContainerFragmentBuilderProvider);
      Preconditions.checkNotNull(gdprContainerFragmentBuilderProvider);
      // The component is fully wired when this returns, because its constructor runs initialize
      // before handing the object back.
      return new StudioComponentImpl(studioDependencies, appCompatActivity, walletContainerTagProvider, walletContainerFragmentBuilderProvider, premiumContainerTagProvider, premiumContainerFragmentBuilderProvider, gdprContainerFragmentBuilderProvider);
    }
  }

  /**
   * One studio-screen graph. Every Provider field below is assigned exactly once inside
   * initialize, which the constructor calls, so none of them is still null by the time a getter or
   * inject can run.
   */
  private static final class StudioComponentImpl implements StudioComponent {
    /**
     * Read directly by the getters and by injectStudioActivityV2 for objects that need no Provider
     * wrapper; each read goes through checkNotNullFromComponent, which throws NullPointerException
     * when the dependency returns null.
     */
    private final StudioDependencies studioDependencies;

    private final StudioComponentImpl studioComponentImpl = this;

    /**
     * Yields the activity passed to create. The keyboard controller, dialog factory, messenger
     * navigator, gallery view provider, root navigation controller, ban popup controller and
     * studio auth view model all receive this one activity.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * Scoped: the router from NavigationModule is created on the first get() and reused, so
     * RootNavigationController always works with the same instance.
     */
    private Provider<GarlaVelRouter> garlaVelRouterProvider;

    /**
     * Adapter field: its get() calls StudioDependencies.getContext each time and keeps no copy, so
     * any caching depends on whatever consumes it.
     */
    private Provider<Context> contextProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Scoped gallery factory, shared by NonMenuFragmentCreator and MenuFragmentCreator.
     */
    private Provider<GalleryFactory> galleryFactoryProvider;

    /**
     * This and the next three fields wrap instances passed to create; get() returns that same
     * object every time. NonMenuFragmentCreator is their only consumer.
     */
    private Provider<WalletContainerTagProvider> walletContainerTagProvider;

    private Provider<PremiumContainerTagProvider> premiumContainerTagProvider;

    private Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider;

    private Provider<PremiumContainerFragmentBuilderProvider> premiumContainerFragmentBuilderProvider;

    /**
     * Scoped, and handed both to MenuFragmentCreator and to FragmentCreatorsProvider, so both work
     * with one NonMenuFragmentCreator.
     */
    private Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider;

    private Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

    private Provider<GeoCriterion> geoCriterionProvider;

    private Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

    private Provider<AnonCollectiveCriterion> anonCollectiveCriterionProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks its factory again. The result is built from
     * the features and experiments helpers read fresh from StudioDependencies.
     */
    private Provider<ExploreTwoCriterion> exploreTwoCriterionProvider;

    private Provider<MenuFragmentCreator> menuFragmentCreatorProvider;

    private Provider<AuthFragmentCreator> authFragmentCreatorProvider;

    /**
     * Scoped aggregate of the non-menu, menu and auth fragment creators.
     */
    private Provider<FragmentCreatorsProvider> fragmentCreatorsProvider;

    /**
     * Unscoped, but it is built from the scoped fragmentCreatorsProvider, so every converter
     * instance sees the same three creators.
     */
    private Provider<SupportScreenConverter> supportScreenConverterProvider;

    private Provider<NavigatorHolder> navigatorHolderProvider;

    /**
     * Scoped. Both getRootNavigationController and each StudioOpenInteractions created in this
     * component receive this one controller.
     */
    private Provider<RootNavigationController> rootNavigationControllerProvider;

    private Provider<InputMethodManager> inputMethodManagerProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

    /**
     * Supplies the BitmapPoolProvider owned by StudioDependencies, which is not the pool itself;
     * getBitmapPoolProvider below turns it into a BitmapPool.
     */
    private Provider<BitmapPoolProvider> bitmapPoolProvider;

    /**
     * Scoped BitmapPool derived from the field above; getBitmapPool returns this instance.
     */
    private Provider<BitmapPool> getBitmapPoolProvider;

    private Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider;

    private Provider<BanContentViewModel> banContentViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<GarlaVelViewModelFactory> garlaVelViewModelFactoryProvider;

    private Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider;

    /**
     * Unscoped adapter: every get() reads StudioDependencies again, so the Lazy made in inject
     * holds whatever the first read returned.
     */
    private Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    private Provider<CaptchaStore> captchaStoreProvider;

    /**
     * Unscoped: each get() may build a new CaptchaRequester around the store read from
     * StudioDependencies.
     */
    private Provider<CaptchaRequester> captchaRequesterProvider;

    private Provider<SocialTokenProvider> socialTokenProvider;

    /**
     * Yields the REST interface from StudioDependencies.getApi; only BanPopupController consumes
     * it here.
     */
    private Provider<Retrofit.FunRestInterface> apiProvider;

    private Provider<GalleryViewProvider> galleryViewProvider;

    private Provider<SnackHelper> snackHelperProvider;

    private Provider<BanUpdateHelper> banUpdateHelperProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AccountUpdater> accountUpdaterProvider;

    private Provider<BanStore> banStoreProvider;

    /**
     * Scoped controller built from nine providers, most of them adapters over StudioDependencies.
     */
    private Provider<BanPopupController> banPopupControllerProvider;

    private Provider<KeyguardManager> keyguardManagerProvider;

    /**
     * Unscoped module binding that takes the activity; any caching comes only from the Lazy that
     * inject wraps around it.
     */
    private Provider<StudioAuthViewModel> provideStudioAuthViewModelProvider;

    /**
     * Stores the dependencies for later direct reads, then wires all providers. No getter can run
     * before initialize returns, because the object is not yet visible to callers.
     */
    private StudioComponentImpl(StudioDependencies studioDependenciesParam,
        AppCompatActivity appCompatActivityParam,
        WalletContainerTagProvider walletContainerTagProviderParam,
        WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProviderParam,
        PremiumContainerTagProvider premiumContainerTagProviderParam,
        PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProviderParam,
        GdprContainerFragmentBuilderProvider gdprContainerFragmentBuilderProviderParam) {
      this.studioDependencies = studioDependenciesParam;

      // initialize receives the raw parameters rather than the stored field; only the dependency
      // bundle is also kept as a field.
      initialize(studioDependenciesParam, appCompatActivityParam, walletContainerTagProviderParam, walletContainerFragmentBuilderProviderParam, premiumContainerTagProviderParam, premiumContainerFragmentBuilderProviderParam, gdprContainerFragmentBuilderProviderParam);
    }

    /**
     * Assigns each provider in dependency order. Every factory call reads fields set on earlier
     * lines, so moving an assignment above a line it depends on would hand that factory a null
     * provider field.
     */
    private void initialize(final StudioDependencies studioDependenciesParam,
        final AppCompatActivity appCompatActivityParam,
        final WalletContainerTagProvider walletContainerTagProviderParam,
        final WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProviderParam,
        final PremiumContainerTagProvider premiumContainerTagProviderParam,
        final PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProviderParam,
        final GdprContainerFragmentBuilderProvider gdprContainerFragmentBuilderProviderParam) {
      // InstanceFactory.create wraps the activity so that get() always returns this same object.
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      // DoubleCheck.provider memoizes with double-checked locking: the first get() runs the module
      // method and every later get() returns the cached router.
      this.garlaVelRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create());
      this.contextProvider = new ContextProvider(studioDependenciesParam);
      this.authSessionManagerProvider = new AuthSessionManagerProvider(studioDependenciesParam);
      this.galleryFactoryProvider = DoubleCheck.provider(CommonActivityModule_ProvideGalleryFactoryFactory.create());
      this.walletContainerTagProvider = InstanceFactory.create(walletContainerTagProviderParam);
      this.premiumContainerTagProvider = InstanceFactory.create(premiumContainerTagProviderParam);
      this.walletContainerFragmentBuilderProvider = InstanceFactory.create(walletContainerFragmentBuilderProviderParam);
      this.premiumContainerFragmentBuilderProvider = InstanceFactory.create(premiumContainerFragmentBuilderProviderParam);
      // Takes seven inputs, all assigned on the lines above: context, auth session, gallery
      // factory and the four wallet and premium tag and builder instances.
      this.nonMenuFragmentCreatorProvider = DoubleCheck.provider(NonMenuFragmentCreator_Factory.create(contextProvider, authSessionManagerProvider, galleryFactoryProvider, walletContainerTagProvider, premiumContainerTagProvider, walletContainerFragmentBuilderProvider, premiumContainerFragmentBuilderProvider));
      this.notificationCounterManagerDelegateProvider = new NotificationCounterManagerDelegateProvider(studioDependenciesParam);
      this.geoCriterionProvider = new GeoCriterionProvider(studioDependenciesParam);
      this.newMessengerNavigatorProvider = DoubleCheck.provider(NewMessengerNavigator_Factory.create(appCompatActivityProvider));
      this.anonCollectiveCriterionProvider = new AnonCollectiveCriterionProvider(studioDependenciesParam);
      this.garlaVelAppFeaturesHelperProvider = new GarlaVelAppFeaturesHelperProvider(studioDependenciesParam);
      this.garlaVelAppExperimentsHelperProvider = new GarlaVelAppExperimentsHelperProvider(studioDependenciesParam);
      // Left unwrapped, so consumers receive a provider that evaluates afresh on each get() rather
      // than a cached criterion.
      this.exploreTwoCriterionProvider = ExploreTwoCriterion_Factory.create(garlaVelAppFeaturesHelperProvider, garlaVelAppExperimentsHelperProvider);
      this.menuFragmentCreatorProvider = DoubleCheck.provider(MenuFragmentCreator_Factory.create(notificationCounterManagerDelegateProvider, authSessionManagerProvider, nonMenuFragmentCreatorProvider, galleryFactoryProvider, contextProvider, appCompatActivityProvider, geoCriterionProvider, newMessengerNavigatorProvider, anonCollectiveCriterionProvider, exploreTwoCriterionProvider));
      this.authFragmentCreatorProvider = DoubleCheck.provider(AuthFragmentCreator_Factory.create());
      this.fragmentCreatorsProvider = DoubleCheck.provider(FragmentCreatorsProvider_Factory.create(nonMenuFragmentCreatorProvider, menuFragmentCreatorProvider, authFragmentCreatorProvider));
      this.supportScreenConverterProvider = SupportScreenConverter_Factory.create(fragmentCreatorsProvider);
      this.navigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create());
      // The navigation root reads four earlier fields: the activity, the scoped router, the
      // converter and the scoped navigator holder. Building it on first get() also builds the
      // whole fragment-creator chain.
      this.rootNavigationControllerProvider = DoubleCheck.provider(RootNavigationController_Factory.create(appCompatActivityProvider, garlaVelRouterProvider, supportScreenConverterProvider, navigatorHolderProvider));
      this.inputMethodManagerProvider = new InputMethodManagerProvider(studioDependenciesParam);
      // Pairs the InputMethodManager from StudioDependencies with this activity; scoped, so
      // getKeyboardController returns one controller per component.
      this.keyboardControllerProvider = DoubleCheck.provider(KeyboardController_Factory.create(inputMethodManagerProvider, appCompatActivityProvider));
      this.alertDialogRxFactoryProvider = DoubleCheck.provider(AlertDialogRxFactory_Factory.create(appCompatActivityProvider));
      this.bitmapPoolProvider = new BitmapPoolProviderSupplier(studioDependenciesParam);
      // On first get() the module method receives the BitmapPoolProvider read from
      // StudioDependencies, and the resulting pool is kept for later calls.
      this.getBitmapPoolProvider = DoubleCheck.provider(CommonActivityModule_ProvideBitmapPoolFactory.create(bitmapPoolProvider));
      // Scoped; built from the context adapter and reused by getDefaultColorsArrayProvider.
      this.defaultColorsArrayProvider = DoubleCheck.provider(DefaultColorsArrayProvider_Factory.create(contextProvider));
      this.banContentViewModelProvider = DoubleCheck.provider(BanContentViewModel_Factory.create());
      // Maps each ViewModel class to its provider, with an expected size of one entry. Only
      // BanContentViewModel is registered, so this map lets GarlaVelViewModelFactory supply just
      // that type. Its provider is DoubleCheck-wrapped, so repeated requests return one
      // BanContentViewModel for the life of the component.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(BanContentViewModel.class, (Provider) banContentViewModelProvider).build();
      // Scoped factory over the one-entry map built just above, so it must follow that line.
      this.garlaVelViewModelFactoryProvider = DoubleCheck.provider(GarlaVelViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Scoped; inject wraps it in a Lazy, so it is only built when the activity first reads that
      // Lazy.
      this.activityViewStatesHolderImplProvider = DoubleCheck.provider(ActivityViewStatesHolderImpl_Factory.create());
      this.rxActivityResultManagerProvider = new RxActivityResultManagerProvider(studioDependenciesParam);
      this.captchaStoreProvider = new CaptchaStoreProvider(studioDependenciesParam);
      // Not memoized here; each inject call builds a separate Lazy over this factory.
      this.captchaRequesterProvider = CaptchaRequester_Factory.create(captchaStoreProvider);
      this.socialTokenProvider = new SocialTokenProviderSupplier(studioDependenciesParam);
      this.apiProvider = new FunRestInterfaceProvider(studioDependenciesParam);
      // Scoped gallery view provider tied to the activity; BanPopupController is its only consumer
      // in this component.
      this.galleryViewProvider = DoubleCheck.provider(GalleryViewProvider_Factory.create(appCompatActivityProvider));
      this.snackHelperProvider = DoubleCheck.provider(SnackHelper_Factory.create());
      this.banUpdateHelperProvider = new BanUpdateHelperProvider(studioDependenciesParam);
      this.gsonProvider = new GsonProvider(studioDependenciesParam);
      this.accountUpdaterProvider = new AccountUpdaterProvider(studioDependenciesParam);
      this.banStoreProvider = new BanStoreProvider(studioDependenciesParam);
      // The nine inputs mix scoped fields (gallery view, snack helper) with adapter fields that
      // read StudioDependencies, all assigned on earlier lines.
      this.banPopupControllerProvider = DoubleCheck.provider(BanPopupController_Factory.create(apiProvider, appCompatActivityProvider, galleryViewProvider, snackHelperProvider, banUpdateHelperProvider, gsonProvider, accountUpdaterProvider, authSessionManagerProvider, banStoreProvider));
      this.keyguardManagerProvider = new KeyguardManagerProvider2(studioDependenciesParam);
      // Unscoped; each Lazy made in inject caches the first view model that this factory produces.
      this.provideStudioAuthViewModelProvider = StudioModule_ProvideStudioAuthViewModelFactory.create(appCompatActivityProvider);
    }

    @Override
    public void inject(StudioActivityV2 activity) {
      // The returned activity is ignored; the method exists only for its side effect of filling
      // the members.
      injectStudioActivityV2(activity);
    }

    @Override
    public GarlaVelAppFeaturesHelper getGarlaVelAppFeaturesHelper() {
      // Getters of this shape forward to StudioDependencies on every call;
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null.
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGarlaVelAppFeaturesHelper());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getContext());
    }

    @Override
    public ApplicationStateController getApplicationStateController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getApplicationStateController());
    }

    @Override
    public AuthSessionManager getAuthSessionManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getAuthSessionManager());
    }

    @Override
    public InnerStat getInnerStat() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getInnerStat());
    }

    @Override
    public PublicationManager getPublicationManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getPublicationManager());
    }

    @Override
    public GeoAnalyticsManager getGeoAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGeoAnalyticsManager());
    }

    @Override
    public Prefs getPrefs() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getPrefs());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getClipboardManager());
    }

    @Override
    public LocationManager getLocationManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getLocationManager());
    }

    @Override
    public MenuFragmentCreator getMenuFragmentCreator() {
      // Getters of this shape read a DoubleCheck provider, so repeated calls return the one
      // instance held by this component.
      return menuFragmentCreatorProvider.get();
    }

    @Override
    public AuthFragmentCreator getAuthFragmentCreator() {
      return authFragmentCreatorProvider.get();
    }

    @Override
    public RootNavigationController getRootNavigationController() {
      // The first call builds the controller along with its converter, fragment creators, router
      // and navigator holder; later calls return the cached controller.
      return rootNavigationControllerProvider.get();
    }

    @Override
    public NotificationChannelCreator getNotificationChannelCreator() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getNotificationChannelCreator());
    }

    @Override
    public AudioController getAudioController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getAudioController());
    }

    @Override
    public StudioCriterion getStudioCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getStudioCriterion());
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getConnectivityMonitor());
    }

    @Override
    public InnerAnalyticsMapper getInnerAnalyticsMapper() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getInnerAnalyticsMapper());
    }

    @Override
    public InnerEventsTracker getInnerEventsTracker() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getInnerEventsTracker());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGson());
    }

    @Override
    public AlertDialogRxFactory getAlertDialogRxFactory() {
      return alertDialogRxFactoryProvider.get();
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      // Calls the same getDispatchersProvider dependency method as getDispatchersProvider below,
      // so both getters return whatever that one method yields.
      return Preconditions.checkNotNullFromComponent(studioDependencies.getDispatchersProvider());
    }

    @Override
    public GifCropStateController getGifCropStateController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGifCropStateController());
    }

    @Override
    public RxActivityResultManager getRxActivityResultManager() {
      // Direct read of the dependency, the same source the adapter behind the injected Lazy uses.
      return Preconditions.checkNotNullFromComponent(studioDependencies.getRxActivityResultManager());
    }

    @Override
    public NotificationCounterManagerDelegate getNotificationCounterManagerDelegate() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getNotificationCounterManagerDelegate());
    }

    @Override
    public KeyboardController getKeyboardController() {
      return keyboardControllerProvider.get();
    }

    @Override
    public NotificationChannelsCustomizersApplier getNotificationChannelsCustomizersApplier() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getNotificationChannelsCustomizersApplier());
    }

    @Override
    public RootStatusHolder getRootStatusHolder() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getRootStatusHolder());
    }

    @Override
    public NotificationCounterManager getNotificationCounterManager() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getNotificationCounterManager());
    }

    @Override
    public GarlaVelAppExperimentsHelper getGarlaVelAppExperimentsHelper() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGarlaVelAppExperimentsHelper());
    }

    @Override
    public JobRunnerProxy getJobRunnerProxy() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getJobRunnerProxy());
    }

    @Override
    public NewMessengerNavigator getNewMessengerNavigator() {
      // Same scoped navigator that MenuFragmentCreator received during wiring.
      return newMessengerNavigatorProvider.get();
    }

    @Override
    public FragmentCreatorsProvider getFragmentCreatorsProvider() {
      return fragmentCreatorsProvider.get();
    }

    @Override
    public NonMenuFragmentCreator getNonMenuFragmentCreator() {
      // Same scoped instance that the menu creator and FragmentCreatorsProvider hold.
      return nonMenuFragmentCreatorProvider.get();
    }

    @Override
    public ProfileUpdateHelper getProfileUpdateHelper() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getProfileUpdateHelper());
    }

    @Override
    public EventFilterController getEventFilterController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getEventFilterController());
    }

    @Override
    public PreCroppingStateController getPreCroppingStateController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getPreCroppingStateController());
    }

    @Override
    public CoroutinesDispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getDispatchersProvider());
    }

    @Override
    public GeoCriterion getGeoCriterion() {
      // Reads the dependency directly, while MenuFragmentCreator gets the same value through
      // geoCriterionProvider, which calls this same dependency method.
      return Preconditions.checkNotNullFromComponent(studioDependencies.getGeoCriterion());
    }

    @Override
    public AppSigningHolder getAppSigningHolder() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getAppSigningHolder());
    }

    @Override
    public BitmapPool getBitmapPool() {
      return getBitmapPoolProvider.get();
    }

    @Override
    public NewSectionNamesCriterion getNewSectionNamesCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getNewSectionNamesCriterion());
    }

    @Override
    public DefaultColorsArrayProvider getDefaultColorsArrayProvider() {
      // Scoped; the first call builds the colors provider from the context read through the
      // adapter.
      return defaultColorsArrayProvider.get();
    }

    @Override
    public RenameSubscribeToFollowCriterion getRenameSubscribeToFollowCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getRenameSubscribeToFollowCriterion());
    }

    /**
     * Exposes the scoped GarlaVelViewModelFactory, whose map holds only BanContentViewModel.
     */
    @Override
    public ViewModelProvider.Factory getViewModelProviderFactory() {
      return garlaVelViewModelFactoryProvider.get();
    }

    @Override
    public AnonCollectiveCriterion getAnonCollectiveCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getAnonCollectiveCriterion());
    }

    @Override
    public FeaturedCollectiveTabsInMenuCriterion getFeaturedCollectiveTabsInMenuCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getFeaturedCollectiveTabsInMenuCriterion());
    }

    @Override
    public DebugPanelCriterion getDebugPanelCriterion() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getDebugPanelCriterion());
    }

    @Override
    public EventsNotificationController getEventsNotificationController() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getEventsNotificationController());
    }

    @Override
    public ExoPlayerFactory getExoPlayerFactory() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getExoPlayerFactory());
    }

    @Override
    public RenderAnalyticsTrackerImpl getRenderAnalyticsTrackerImpl() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getRenderAnalyticsTrackerImpl());
    }

    @Override
    public CropImageBoundariesRepository getCropImageBoundariesRepository() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getCropImageBoundariesRepository());
    }

    @Override
    public SecretKeeper getSecretKeeper() {
      return Preconditions.checkNotNullFromComponent(studioDependencies.getSecretKeeper());
    }

    /**
     * Fills the base activity members first, then the StudioActivityV2 members. Every
     * DoubleCheck.lazy handle calls its provider at most once, on the first get(), and then keeps
     * that value. The eager members, by contrast, are resolved right here during injection.
     */
    @CanIgnoreReturnValue
    private StudioActivityV2 injectStudioActivityV2(StudioActivityV2 instance) {
      // Nothing behind these Lazy handles is created yet; the activity pays for each one only when
      // it first reads it.
      GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderImplProvider));
      GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
      // CaptchaRequester is unscoped, so each inject makes a new Lazy that may build its own
      // requester. Within one activity, the Lazy still returns a single requester.
      GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
      GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
      // The popup controller is scoped, so this Lazy resolves to the component's single instance.
      GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
      GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
      // Eager: a null auth session manager throws NullPointerException here, during injection.
      StudioActivityV2_MembersInjector.injectAuthSessionManager(instance, Preconditions.checkNotNullFromComponent(studioDependencies.getAuthSessionManager()));
      // Eager: forces the root navigation controller, and the chain behind it, to be built during
      // injection if it has not been built yet.
      StudioActivityV2_MembersInjector.injectRootNavigationController(instance, rootNavigationControllerProvider.get());
      StudioActivityV2_MembersInjector.injectStudioCriterion(instance, Preconditions.checkNotNullFromComponent(studioDependencies.getStudioCriterion()));
      // A fresh StudioOpenInteractions is made per injection, but it wraps the shared scoped
      // controller.
      StudioActivityV2_MembersInjector.injectStudioOpenInteractions(instance, createStudioOpenInteractions());
      // The first get() runs the module method with this activity; later reads of the same Lazy
      // return that view model.
      StudioActivityV2_MembersInjector.injectStudioAuthViewModel(instance, DoubleCheck.lazy(provideStudioAuthViewModelProvider));
      return instance;
    }

    /**
     * Not cached: each call constructs a new object around the scoped root navigation controller.
     */
    private StudioOpenInteractions createStudioOpenInteractions() {
      return new StudioOpenInteractions(rootNavigationControllerProvider.get());
    }

    /**
     * Adapter that turns StudioDependencies.getContext into a Provider so factories can accept it;
     * it keeps no value between calls.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final StudioDependencies studioDependencies;

      ContextProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the dependency returns null, so consumers never receive a
        // null Context.
        return Preconditions.checkNotNullFromComponent(studioDependencies.getContext());
      }
    }

    /**
     * Same adapter pattern; it feeds NonMenuFragmentCreator, MenuFragmentCreator and
     * BanPopupController.
     */
    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final StudioDependencies studioDependencies;

      AuthSessionManagerProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getAuthSessionManager());
      }
    }

    /**
     * Same adapter pattern; MenuFragmentCreator is its only consumer.
     */
    private static final class NotificationCounterManagerDelegateProvider implements Provider<NotificationCounterManagerDelegate> {
      private final StudioDependencies studioDependencies;

      NotificationCounterManagerDelegateProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public NotificationCounterManagerDelegate get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getNotificationCounterManagerDelegate());
      }
    }

    /**
     * Same adapter pattern, consumed by MenuFragmentCreator.
     */
    private static final class GeoCriterionProvider implements Provider<GeoCriterion> {
      private final StudioDependencies studioDependencies;

      GeoCriterionProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public GeoCriterion get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getGeoCriterion());
      }
    }

    /**
     * Same adapter pattern, also consumed by MenuFragmentCreator.
     */
    private static final class AnonCollectiveCriterionProvider implements Provider<AnonCollectiveCriterion> {
      private final StudioDependencies studioDependencies;

      AnonCollectiveCriterionProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public AnonCollectiveCriterion get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getAnonCollectiveCriterion());
      }
    }

    /**
     * Same adapter pattern; together with the experiments adapter it feeds the unscoped
     * ExploreTwoCriterion factory.
     */
    private static final class GarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final StudioDependencies studioDependencies;

      GarlaVelAppFeaturesHelperProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    private static final class GarlaVelAppExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final StudioDependencies studioDependencies;

      GarlaVelAppExperimentsHelperProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getGarlaVelAppExperimentsHelper());
      }
    }

    /**
     * Same adapter pattern; read when the scoped KeyboardController is first built.
     */
    private static final class InputMethodManagerProvider implements Provider<InputMethodManager> {
      private final StudioDependencies studioDependencies;

      InputMethodManagerProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getInputMethodManager());
      }
    }

    /**
     * Same adapter pattern; consulted when the scoped bitmap pool is first requested.
     */
    private static final class BitmapPoolProviderSupplier implements Provider<BitmapPoolProvider> {
      private final StudioDependencies studioDependencies;

      BitmapPoolProviderSupplier(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public BitmapPoolProvider get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getBitmapPoolProvider());
      }
    }

    /**
     * Same adapter pattern; inject wraps it in a Lazy.
     */
    private static final class RxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
      private final StudioDependencies studioDependencies;

      RxActivityResultManagerProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public RxActivityResultManager get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getRxActivityResultManager());
      }
    }

    /**
     * Same adapter pattern; feeds the unscoped CaptchaRequester factory.
     */
    private static final class CaptchaStoreProvider implements Provider<CaptchaStore> {
      private final StudioDependencies studioDependencies;

      CaptchaStoreProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public CaptchaStore get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getCaptchaStore());
      }
    }

    /**
     * Same adapter pattern; inject wraps it in a Lazy.
     */
    private static final class SocialTokenProviderSupplier implements Provider<SocialTokenProvider> {
      private final StudioDependencies studioDependencies;

      SocialTokenProviderSupplier(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public SocialTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getSocialTokenProvider());
      }
    }

    /**
     * Same adapter pattern over getApi; feeds BanPopupController's factory.
     */
    private static final class FunRestInterfaceProvider implements Provider<Retrofit.FunRestInterface> {
      private final StudioDependencies studioDependencies;

      FunRestInterfaceProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public Retrofit.FunRestInterface get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getApi());
      }
    }

    /**
     * Same adapter pattern; feeds BanPopupController's factory, like the gson, account updater and
     * ban store adapters that follow.
     */
    private static final class BanUpdateHelperProvider implements Provider<BanUpdateHelper> {
      private final StudioDependencies studioDependencies;

      BanUpdateHelperProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public BanUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getBanUpdateHelper());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final StudioDependencies studioDependencies;

      GsonProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getGson());
      }
    }

    private static final class AccountUpdaterProvider implements Provider<AccountUpdater> {
      private final StudioDependencies studioDependencies;

      AccountUpdaterProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public AccountUpdater get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getAccountUpdater());
      }
    }

    private static final class BanStoreProvider implements Provider<BanStore> {
      private final StudioDependencies studioDependencies;

      BanStoreProvider(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public BanStore get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getBanStore());
      }
    }

    /**
     * Same adapter pattern; inject wraps it in a Lazy, so the keyguard manager is read only on the
     * activity's first access.
     */
    private static final class KeyguardManagerProvider2 implements Provider<KeyguardManager> {
      private final StudioDependencies studioDependencies;

      KeyguardManagerProvider2(StudioDependencies studioDependenciesParam) {
        this.studioDependencies = studioDependenciesParam;
      }

      @Override
      public KeyguardManager get() {
        return Preconditions.checkNotNullFromComponent(studioDependencies.getKeyguardManager());
      }
    }
  }
}
