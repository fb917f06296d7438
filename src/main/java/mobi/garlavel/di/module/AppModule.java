/*
 * Supplies the application-wide object graph to Dagger. Each provider method does one of three
 * things: it returns a process-wide instance from a static accessor, it builds a concrete class
 * from injected dependencies, or it asks a feature criterion and picks a real or a fake
 * implementation. Singleton-scoped providers make that choice once for the component's lifetime,
 * while unscoped ones run it again on every injection. Lazy parameters keep the dependencies of
 * the branch not taken from being built. Several final providers delegate to protected create
 * methods, which are the only overridable points for changing those implementations, and the
 * nested Bindings module aliases concrete classes to their interfaces.
 */
package mobi.garlavel.di.module;

import android.app.Application;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.achievements.AchievementIdParser;
import mobi.garlavel.notifications.handlers.achievements.AchievementsNotificationHandler;
import mobi.garlavel.notifications.handlers.achievements.AchievementsNotificationHandlerFake;
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.mute.MutedChannelsUpdater;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.backend.notifications.MessengerNotificationHandler;
import mobi.garlavel.messenger.backend.notifications.MessengerNotificationHandlerFake;
import mobi.garlavel.messenger.backend.notifications.MessengerNotificationManagerFacade;
import mobi.garlavel.messenger.backend.notifications.model.FCMParser;
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion;
import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.repository.messages.MessageReadMarker;
import mobi.garlavel.messenger.repository.messages.MessagesHandler;
import mobi.garlavel.messenger.ui.ActiveChatScreenManager;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.push.register.PushRegisterManager;

import co.milavia.bricks.rx.Initializer;
import co.milavia.social.init.TwitterInitializer;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;
import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.extras.os.WeakHandler;
import app.prefs2.PrefsEditor;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.nets.connection.ConnectivityMonitorFactory;
import co.milavia.bricks.rx.RxActivityResultManager;
import co.milavia.bricks.utils.SdkUtil;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.gson.Gson;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.R;
import mobi.garlavel.analytics.flyer.AppsFlyerFactory;
import mobi.garlavel.analytics.flyer.ProdAppsFlyerProvider;
import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.inner.InnerStatIntervalManagerFake;
import mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal;
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;
import mobi.garlavel.analytics.logs.brarero.BrareRoLogger;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.features.criterion.prefetch.DefaultFeedPrefetchConfig;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.features.criterion.prefetch.VerticalFeedPrefetchConfig;
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper;
import mobi.garlavel.app.installation.DeviceIdProvider;
import mobi.garlavel.app.installation.Installation;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.app.prefs.DigestPrefs;
import mobi.garlavel.app.prefs.PermissionPrefs;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import app.startup.AppStartupController;
import mobi.garlavel.attestation.AttestationRepository;
import mobi.garlavel.attestation.PlayIntegrityRepository;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.config.ServerEndpointsImpl;
import mobi.garlavel.core.copy.CopyManager;
import mobi.garlavel.core.copy.CopyManagerImpl;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.prefs.DefaultPrefs;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.FakeExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.gallery.cache.DownloadManager;
import mobi.garlavel.gallery.cache.GalleryContentFetcher;
import mobi.garlavel.gallery.cache.GalleryHttpCallOptionsFactory;
import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.cache.ThumbContentFetcher;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.gallery.items.elements.smile.FakeUserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledSessionManager;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import app.counters2.CountersRestApi;
import mobi.garlavel.gallery.unreadprogress.source.RecommendedUnreadDataSource;
import app.counters2.CountersSource;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import app.telvolor.GalleryViewEvents;
import app.experiments3.FeatureConfig;
import app.telvolor.RealFeedTelvoLorController;
import mobi.garlavel.inapp.BillingClientFactory;
import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.PremiumProfileInAppRepositoryImpl;
import mobi.garlavel.inapp.ProdBillingClientFactory;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooser;
import mobi.garlavel.international.domain.RegionRepository;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver;
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.FakeAdmobAppOpenAdSaver;
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.RealAdmobAppOpenAdSaver;
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver;
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.FakeAdmobInterstitialAdSaver;
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.RealAdmobInterstitialAdSaver;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.cache.MapsPrefsCache;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.main.OnboardingCriterion;
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider;
import app.cache5.CountersDao;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;
import mobi.garlavel.privacy.AppPrivacyHelper;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.privacy.gdpr.IabGdprConsentController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.rest.gson.GsonFactoryKt;
import mobi.garlavel.rest.logging.DWHCompressCriterion;
import mobi.garlavel.rest.otherside.YoutubeApiConfig;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import mobi.garlavel.secretKeeper.KeysProvider;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.WelcomeToastController;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.storage.ModernFilesManipulator;
import mobi.garlavel.storage.OlderFilesManipulator;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.indicator.FakeStoreIndicatorManager;
import mobi.garlavel.store.indicator.ImplStoreIndicatorManager;
import mobi.garlavel.store.indicator.StoreIndicatorManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepositoryImpl;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateControllerImpl;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateControllerImpl;
import mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl;
import mobi.garlavel.util.resources.ResourcesProviderImpl;
import mobi.garlavel.wallet.shared.UserPremiumStatus;
import mobi.garlavel.data.orm.realm.Explorer;
import mobi.garlavel.data.orm.realm.RealmExplorer;
import mobi.garlavel.data.orm.realm.RealmProvider;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.notifications.IChatNotificationsHandler;
import mobi.garlavel.app.ab.ABExperiments;
import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.ab.ABExperimentsValidator;
import mobi.garlavel.app.ab.AbExperimentsParamsStorage;
import mobi.garlavel.app.params.ProductInstantParamsManager;
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.params.ProductParamsRepository;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.InstantProductParamsController;
import mobi.garlavel.debugpanel.app.DebugProductInstantParamsManager;
import mobi.garlavel.debugpanel.app.ab.DebugAbExperimentsManager;

@Module
public class AppModule {

    public static final String APP_SING_HASH = "app_sign_hash";
    public static final String NAME_THUMB_CONTENT_FETCHER = "thumb_content_fetcher";
    public static final String NAME_GALLERY_CONTENT_FETCHER = "gallery_content_fetcher";
    public static final String NAME_IS_TABLET = "is_tablet";
    public static final String NAME_IS_PORTRAIT = "is_portrait";
    public static final String NAME_APPLICATION_LIFECYCLE = "application";
    public static final String NAME_APP_VERSION = "app_version";
    public static final String NAME_TWITTER_INITIALIZER = "twitter_initializer";
    public static  final String NAME_BANNER_HEADER_BIDDING_LOGGER = "banner_header_bidding_logger";
    public static  final String NAME_INTERSTITIAL_HEADER_BIDDING_LOGGER = "interstitial_header_bidding_logger";
    public static  final String NAME_NATIVE_HEADER_BIDDING_LOGGER = "native_header_bidding_logger";
    public static final String NAME_PRIMARY_NATIVE_HEADER_BIDDING_LOGGER = "primary_native_header_bidding_logger";
    public static final String NAME_SECONDARY_NATIVE_HEADER_BIDDING_LOGGER = "secondary_native_header_bidding_logger";

    /**
     * Static and unscoped, yet it hands back the same process-wide owner each time, because
     * ProcessLifecycleOwner.get() returns a single instance for the process.
     */
    @Provides
    @Named(NAME_APPLICATION_LIFECYCLE)
    public static LifecycleOwner provideProcessLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }

    /**
     * Calls the static provider directly instead of taking the owner as a parameter. This
     * qualified Lifecycle is therefore the process lifecycle regardless of any other
     * LifecycleOwner binding in the graph.
     */
    @Provides
    @Named(NAME_APPLICATION_LIFECYCLE)
    public static Lifecycle provideProcessLifecycle() {
        return provideProcessLifecycleOwner().getLifecycle();
    }

    /**
     * Unqualified counterpart. It takes the graph's unqualified LifecycleOwner, not the Named
     * application owner, so the lifecycle returned depends on what that owner is in the component
     * doing the injection. Being unscoped, it is read from the owner on every injection.
     */
    @Provides
    public final Lifecycle provideUIProcessLifecycle(LifecycleOwner owner) {
        return owner.getLifecycle();
    }

    /**
     * Both Realm accessors are wrapped as singletons. Injection sites therefore share whatever
     * RealmProvider returned at the first request instead of calling the static accessor
     * themselves.
     */
    @Provides
    @Singleton
    public final Explorer provideExplorer() {
        return RealmProvider.getExplorer();
    }

    @Provides
    @Singleton
    public final RealmExplorer provideRealmExplorer() {
        return RealmProvider.getRealmExplorer();
    }

    /**
     * Interface alias with singleton scope. The ChatNotificationsHandler received on first request
     * is cached, so every IChatNotificationsHandler consumer shares that one object, however
     * ChatNotificationsHandler itself is scoped.
     */
    @Provides
    @Singleton
    public final IChatNotificationsHandler provideIChatNotificationHandler(ChatNotificationsHandler chatNotificationsHandler) {
        return chatNotificationsHandler;
    }

    /**
     * The debug-panel check decides which manager class and which instant-params manager are
     * built. The repository, storage, analytics facade and validator are passed to both branches
     * alike. InstantProductParamsController is taken as Lazy so it is never created when the panel
     * is off. Because the result is a singleton, the choice is fixed at the first request, and
     * later changes to the panel flag do not swap the manager.
     */
    @Provides
    @Singleton
    public final ABExperimentsManager provideABExperimentsManager(
            ProductParamsRepository repository,
            AbExperimentsParamsStorage storage,
            ProductParamsAnalyticsFacade productParamsAnalyticsFacade,
            DebugPanelCriterion debugPanelCriterion,
            ABExperimentsValidator validator,
            Lazy<InstantProductParamsController> instantProductParamsController) {
        // Panel enabled: the debug manager receives a DebugProductInstantParamsManager built
        // around the controller resolved here, which is the only point where the Lazy is resolved.
        if (debugPanelCriterion.isDebugPanelEnabled()) {
            return new DebugAbExperimentsManager(repository, storage, productParamsAnalyticsFacade,
                    new DebugProductInstantParamsManager<ABExperiments>(instantProductParamsController.get()), validator);
        }
        // Panel disabled: a plain ProductInstantParamsManager with no controller, leaving the Lazy
        // untouched.
        return new ABExperimentsManager(repository, storage, productParamsAnalyticsFacade,
                new ProductInstantParamsManager<ABExperiments>(), validator);
    }

    /**
     * GarlaVelApplication is bound as both Context and Application. Any Context injected through
     * these bindings is the application object, not an activity.
     */
    @Module
    public abstract static class Bindings {
        @Binds
        public abstract Context bindContext(GarlaVelApplication garlaVelApplication);

        @Binds
        public abstract Application bindApplication(GarlaVelApplication garlaVelApplication);

        /**
         * The scope sits on the binding itself, so every CoroutinesDispatchersProvider consumer
         * shares one CoroutinesDispatcherProviderImpl for the component.
         */
        @Binds
        @Singleton
        public abstract CoroutinesDispatchersProvider bindCoroutinesDispatchersProvider(CoroutinesDispatcherProviderImpl impl);

        /**
         * Unscoped alias. Whether consumers of IDownloadManager share one DownloadManager depends
         * on how DownloadManager itself is scoped.
         */
        @Binds
        public abstract IDownloadManager bindIDownloadManager(DownloadManager downloadManager);
    }

    /**
     * Takes the concrete GarlaVelApplication rather than the Context or Application aliases,
     * although Bindings maps both of those to this same object.
     */
    @Provides
    @Singleton
    public final AppServiceLocator provideAppServiceLocator(GarlaVelApplication application) {
        return new AppServiceLocator(application);
    }

    /**
     * One empty SavedStateHandle for the whole component. It is not filled from any screen's saved
     * state, so values put into it are shared by every consumer and last only as long as this
     * singleton.
     */
    @Provides
    @Singleton
    public final SavedStateHandle provideSavedStateHandle() {
        return new SavedStateHandle();
    }

    /**
     * A fixed literal exposed only under the APP_SING_HASH qualifier. The qualifier is what
     * separates it from any other String binding, so consumers must request it by that name.
     */
    @Provides
    @Named(APP_SING_HASH)
    @Singleton
    public final String provideAppSingHash() {
        return "8E16F4751388194DA1F7F5FEAFEA5E86AD0424CC394E61F78B87DD328FDEBEBD";
    }

    /**
     * A constant returned under NAME_APP_VERSION. Changing it here changes the value seen by every
     * injection site of that qualifier, because the binding is cached as a singleton.
     */
    @Provides
    @Named(NAME_APP_VERSION)
    @Singleton
    public int provideAppVersion() {
        return 1181457;
    }

    /**
     * Final provider whose implementation comes from createAppsFlyerFactory. By default that is
     * ProdAppsFlyerProvider built from the same three arguments.
     */
    @Provides
    @Singleton
    public final AppsFlyerFactory provideAppsFlyerFactory(Application application,
                                                    SecretKeeper secretKeeper,
                                                    InstallationRepository installationRepository) {
        return createAppsFlyerFactory(application, secretKeeper, installationRepository);
    }

    /**
     * The factory is created once through createBillingClientFactory, which defaults to
     * ProdBillingClientFactory with no dependencies.
     */
    @Provides
    @Singleton
    public final BillingClientFactory provideBillingClientFactory() {
        return createBillingClientFactory();
    }

    /**
     * Unscoped, so createStudioCriterion builds a new StudioCriterion on every injection.
     */
    @Provides
    public final StudioCriterion provideStudioCriterion(Context context) {
        return createStudioCriterion(context);
    }

    /**
     * Prefs and the PrefsEditor binding below both resolve to Prefs.instance(). A change made
     * through the editor binding therefore acts on the very object the Prefs binding returns.
     */
    @Provides
    @Singleton
    public Prefs providePrefs() {
        return Prefs.instance();
    }

    /**
     * The three companion-held prefs objects are surfaced to the graph unchanged; the singleton
     * scope only caches the reference obtained on first request.
     */
    @Provides
    @Singleton
    public PermissionPrefs providePermissionPrefs() {
        return PermissionPrefs.Companion.getINSTANCE();
    }

    @Provides
    @Singleton
    public DefaultPrefs provideDefaultPrefs() {
        return DefaultPrefs.Companion.getINSTANCE();
    }

    @Provides
    @Singleton
    public DigestPrefs provideDigestPrefs() {
        return DigestPrefs.Companion.getINSTANCE();
    }

    /**
     * Returns the same Prefs.instance() object, typed as PrefsEditor, which compiles only because
     * Prefs is a PrefsEditor.
     */
    @Provides
    @Singleton
    public PrefsEditor providePrefsEditor() {
        return Prefs.instance();
    }

    /**
     * Unscoped, so AppPrivacyHelper is asked for the controller on each injection and consumers
     * see whatever it holds at that moment. RegionManager, being a singleton, receives one such
     * controller when it is first built and keeps it.
     */
    @Provides
    public PrivacyController providePrivacyController() {
        return AppPrivacyHelper.getPrivacyController();
    }

    /**
     * All Gson consumers share one instance, configured by GsonFactoryKt.createGson.
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        return GsonFactoryKt.createGson();
    }

    /**
     * Static providers like this one need no module instance. The singleton scope means one
     * ResourcesProviderImpl wraps the application context for all consumers.
     */
    @Provides
    @Singleton
    public static ResourcesProvider provideResourcesProvider(Context context) {
        return new ResourcesProviderImpl(context);
    }

    /**
     * Unscoped, so the Resources object is fetched from the application Context on each injection
     * rather than cached.
     */
    @Provides
    public static Resources provideResources(Context context) {
        return context.getResources();
    }

    /**
     * One MVIKotlin DefaultStoreFactory for the app, so every store created through the
     * StoreFactory binding comes from the same factory.
     */
    @Provides
    @Singleton
    public static StoreFactory provideStoreFactory() {
        return new DefaultStoreFactory();
    }

    /**
     * Library singletons are exposed as-is; the graph caches the references returned by their
     * static accessors on first request.
     */
    @Provides
    @Singleton
    public IntentsMonitor provideIntentsMonitor() {
        return IntentsMonitor.getInstance();
    }

    @Provides
    @Singleton
    public BitmapDecoder provideBitmapDecoder() {
        return BitmapDecoder.get();
    }

    /**
     * The two IFetcher bindings are told apart only by their qualifiers. Both use the
     * IDownloadManager binding and the singleton BitmapDecoder, and the gallery fetcher also takes
     * request options from GalleryHttpCallOptionsFactory.
     */
    @Provides
    @Named(NAME_GALLERY_CONTENT_FETCHER)
    @Singleton
    public IFetcher provideGalleryContentFetcher(IDownloadManager downloadManager,
                                                 GalleryHttpCallOptionsFactory factory,
                                                 BitmapDecoder bitmapDecoder) {
        return new GalleryContentFetcher(downloadManager, factory, bitmapDecoder);
    }

    /**
     * Thumbnail variant: the same download manager and decoder, but no HTTP call options factory.
     */
    @Provides
    @Named(NAME_THUMB_CONTENT_FETCHER)
    @Singleton
    public IFetcher provideThumbContentFetcher(IDownloadManager downloadManager, BitmapDecoder bitmapDecoder) {
        return new ThumbContentFetcher(downloadManager, bitmapDecoder);
    }

    /**
     * Handler and WeakHandler resolve to one object. This singleton returns the singleton
     * WeakHandler below, so posting through either type uses the same main-looper handler.
     */
    @Provides
    @Singleton
    public Handler provideHandler(WeakHandler weakHandler) {
        return weakHandler;
    }

    /**
     * Built on the main looper, so work posted through this handler runs on the main thread
     * regardless of the posting thread.
     */
    @Provides
    @Singleton
    public WeakHandler provideWeakHandler() {
        return new WeakHandler(Looper.getMainLooper());
    }

    /**
     * Unscoped, so the params are read again from the features helper on each injection and
     * reflect its current values.
     */
    @Provides
    public RecyclerPoolAdjustmentParams provideRecyclerPoolParams(GarlaVelAppFeaturesHelper featuresHelper) {
        return featuresHelper.getRecyclerPoolAdjustmentParams();
    }

    /**
     * Interface alias: GdprConsentController consumers get the IAB-based controller, cached once
     * by the singleton scope.
     */
    @Provides
    @Singleton
    public final GdprConsentController provideGdprConsentController(IabGdprConsentController consentController) {
        return consentController;
    }

    /**
     * The singleton caches the Flow object, not a value. Every consumer collects the same Flow
     * returned by isPremiumActiveFlow at first request and sees status changes through it.
     */
    @Provides
    @Singleton
    public final Flow<UserPremiumStatus> provideUserPremiumStatus(AuthSessionManager authSessionManager) {
        return authSessionManager.isPremiumActiveFlow();
    }

    /**
     * Interface alias: AttestationRepository consumers get the PlayIntegrityRepository instance.
     */
    @Provides
    @Singleton
    public final AttestationRepository provideAttestationRepository(PlayIntegrityRepository attestationRepository) {
        return attestationRepository;
    }

    /**
     * The KeysProvider held by ConfigProvider is cached for the component at first request.
     */
    @Provides
    @Singleton
    public final KeysProvider provideKeysProvider() {
        return ConfigProvider.getKeysProvider();
    }

    /**
     * Unscoped, so each injection builds a new TwitterInitializer. The key and secret are read
     * from ConfigProvider.getKeysProvider() directly here, not through the KeysProvider binding
     * above.
     */
    @Provides
    @Named(NAME_TWITTER_INITIALIZER)
    public Initializer provideTwitterInitializer(Application application) {
        KeysProvider keysProvider = ConfigProvider.getKeysProvider();
        return new TwitterInitializer(application, keysProvider.getTwitterKey(), keysProvider.getTwitterSecret());
    }

    /**
     * Both configs come from overridable create methods; by default they are ServerEndpointsImpl
     * and a plain YoutubeApiConfig.
     */
    @Provides
    @Singleton
    public final ServerEndpoints provideServerEndpoints() {
        return createServerEndpoints();
    }

    @Provides
    @Singleton
    public final YoutubeApiConfig provideYoutubeApiConfig() {
        return createYoutubeApiConfig();
    }

    /**
     * The experiment flag is read once, since the result is cached. Enabled gives the real saver
     * and disabled gives a fake one, and that type holds for the component's lifetime even if the
     * flag later changes.
     */
    @Provides
    @Singleton
    public final AdmobAppOpenAdSaver provideAdmobAppOpenAdSaver(
            AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig) {

        if (appOpenSeparatedActivityConfig.isExperimentEnabled()) {
            return new RealAdmobAppOpenAdSaver();
        }

        return new FakeAdmobAppOpenAdSaver();
    }

    /**
     * The same one-time real-or-fake choice for interstitials, driven by its own
     * separated-activity config.
     */
    @Provides
    @Singleton
    public final AdmobInterstitialAdSaver provideAdmobInterstitialAdSaver(
            AdmobInterstitialSeparatedActivityConfig interstitialSeparatedActivityConfig) {

        if (interstitialSeparatedActivityConfig.isExperimentEnabled()) {
            return new RealAdmobInterstitialAdSaver();
        }

        return new FakeAdmobInterstitialAdSaver();
    }

    /**
     * Unscoped, so createGeoCriterion builds a new GeoCriterion from the four dependencies on
     * every injection.
     */
    @Provides
    public final GeoCriterion provideGeoCriterion(MapsPrefsCache mapsPrefsCache, Context context,
                                                  GarlaVelAppFeaturesHelper garlavelFeaturesHelper,
                                                  LocationManager locationManager) {
        return createGeoCriterion(mapsPrefsCache, context, garlavelFeaturesHelper, locationManager);
    }

    /**
     * Returns the application's prefs component as the startup controller, so that component's
     * type implements AppStartupController. Being unscoped, the application is asked again on each
     * injection.
     */
    @Provides
    public final AppStartupController provideGarlaVelStartupController(GarlaVelApplication app) {
        return app.getPrefsComponent();
    }

    /**
     * Unscoped; each injection gets a fresh criterion from createDWHCompressCriterion over the
     * shared FeatureConfig.
     */
    @Provides
    public final DWHCompressCriterion provideDWHCompressCriterion(FeatureConfig featuresHelper) {
        return createDWHCompressCriterion(featuresHelper);
    }

    /**
     * TelephonyManager is passed on still wrapped in Lazy, so it is obtained only if the factory
     * calls get on it.
     */
    @Provides
    @Singleton
    public final ConnectivityMonitor provideConnectivityMonitor(Context context,
                                                                ConnectivityManager connectivityManager,
                                                                Lazy<TelephonyManager> telephonyManager) {
        return ConnectivityMonitorFactory.getConnectivityMonitor(context, connectivityManager, telephonyManager);
    }

    /**
     * The SdkUtil.geQ() check runs once, on first request. When it is true, ModernFilesManipulator
     * is given the Context; otherwise OlderFilesManipulator is built without one.
     */
    @Provides
    @Singleton
    public final FilesManipulator provideFilesManipulator(Context context) {
        if (SdkUtil.geQ()) {
            return new ModernFilesManipulator(context);
        } else {
            return new OlderFilesManipulator();
        }
    }

    /**
     * The Lazy is resolved immediately, so it only defers building RegionChooser until
     * IRegionChooser is first requested; the singleton scope then keeps that instance.
     */
    @Provides
    @Singleton
    public IRegionChooser provideRegionChooser(Lazy<RegionChooser> regionChooser) {
        return regionChooser.get();
    }

    /**
     * RegionManager receives the PrivacyController current at first request, from the unscoped
     * privacy provider, and keeps it for its lifetime.
     */
    @Provides
    @Singleton
    public final RegionManager provideRegionManager(PrivacyController privacyController,
                                                    RegionRepository regionRepository) {
        return createRegionManager(privacyController, regionRepository);
    }

    /**
     * Each of these is a single app-wide instance, so any state kept in the result manager or in
     * the crop state controllers below is shared by every consumer for the component's lifetime.
     */
    @Provides
    @Singleton
    public RxActivityResultManager provideRxActivityResultManager() {
        return new RxActivityResultManager();
    }

    @Provides
    @Singleton
    public final GifCropStateController provideGifCroppingStateController() {
        return new GifCropStateControllerImpl();
    }

    @Provides
    @Singleton
    public final PreCroppingStateController providePreCroppingStateController() {
        return new PreCroppingStateControllerImpl();
    }

    /**
     * retrofit.rest.getValue() is evaluated once, when the singleton is built, and the repository
     * keeps that result.
     */
    @Provides
    @Singleton
    public final CropImageBoundariesRepository provideCropImageBoundariesRepository(Retrofit retrofit) {
        return new CropImageBoundariesRepositoryImpl(retrofit.rest.getValue());
    }

    /**
     * Exposes the provider's INSTANCE object, so the graph and direct callers of INSTANCE share
     * one bitmap pool provider.
     */
    @Provides
    @Singleton
    public final BitmapPoolProvider provideBitmapPoolProvider() {
        return BitmapPoolProvider.INSTANCE;
    }

    /**
     * Both orientation and tablet flags are unscoped and read from a boolean resource of the
     * application Context on every injection, not cached.
     */
    @Provides
    @Named(NAME_IS_PORTRAIT)
    public boolean provideIsPortrait(Context context) {
        return context.getResources().getBoolean(R.bool.isPortrait);
    }

    @Provides
    @Named(NAME_IS_TABLET)
    public boolean provideIsTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Unscoped, so each injection gets its own StoreSafeModeCriterion from
     * createStoreSafeModeCriterion.
     */
    @Provides
    public final StoreSafeModeCriterion provideStoreSafeModeCriterion(GarlaVelAppFeaturesHelper featuresHelper) {
        return createStoreSafeModeCriterion(featuresHelper);
    }

    /**
     * Singleton, so the prefetch and extra-elements providers below query the same
     * VerticalFeedCriterion.
     */
    @Provides
    @Singleton
    public final VerticalFeedCriterion provideVerticalFeedCriterion(GarlaVelAppExperimentsHelper featuresHelper) {
        return createVerticalFeedCriterion(featuresHelper);
    }

    /**
     * Keys on isVerticalFeedV2Enabled, not on the isVerticalFeedEnabled check used by the
     * extra-elements provider. V2 on gives the vertical prefetch config and anything else gives
     * the default; both receive the same FeatureConfig.
     */
    @Provides
    @Singleton
    public PrefetchConfig providePrefetchCriterion(VerticalFeedCriterion verticalFeedCriterion,
                                                   FeatureConfig featuresHelper) {
        if (verticalFeedCriterion.isVerticalFeedV2Enabled()) {
            return new VerticalFeedPrefetchConfig(featuresHelper);
        }
        return new DefaultFeedPrefetchConfig(featuresHelper);
    }

    /**
     * Unscoped, so the choice is made on every injection. The real repository is used unless the
     * vertical feed is on and its extra elements are off. Vertical off gives real, vertical on
     * with extra on gives real, and vertical on with extra off gives a new
     * FakeExtraElementsRepository. Lazy keeps RealExtraElementsRepository from being created in
     * the fake case.
     */
    @Provides
    public final ExtraElementsRepository provideExtraElementsRepository(
            VerticalFeedCriterion verticalFeedCriterion,
            ExtraElementVerticalFeedCriterion extraElementVerticalFeedCriterion,
            Lazy<RealExtraElementsRepository> realExtraElementsRepository) {

        if (!verticalFeedCriterion.isVerticalFeedEnabled() || extraElementVerticalFeedCriterion.isExtraElementVerticalFeedEnabled()) {
            return realExtraElementsRepository.get();
        }

        return new FakeExtraElementsRepository();
    }

    /**
     * Passes Prefs and both helpers, experiments and features, to createHideCollectiveCriterion;
     * the singleton result keeps them for the component's lifetime.
     */
    @Provides
    @Singleton
    public final HideCollectiveCriterion provideHideCollectiveCriterion(
            Prefs prefs,
            GarlaVelAppExperimentsHelper featuresHelper,
            GarlaVelAppFeaturesHelper featuresHelper1
    ) {
        return createHideCollectiveCriterion(prefs, featuresHelper, featuresHelper1);
    }

    /**
     * The onboarding criterion is built once through createOnboardingCriterion.
     */
    @Provides
    @Singleton
    public final OnboardingCriterion provideOnboardingCriterion(OnboardingFeatureControllersProvider onboardingFeatureControllersProvider) {
        return createOnboardingCriterion(onboardingFeatureControllersProvider);
    }

    /**
     * Built once through createInstallation, so all consumers share the same Installation, its
     * repository and the device and advertising id sources it was given.
     */
    @Provides
    @Singleton
    public final Installation provideInstallation(Context context, InstallationRepository installationRepository,
                                                  AdvertisingIdClientRxWrapper advertisingIdClientWrapper,
                                                  DeviceIdProvider deviceIdProvider) {
        return createInstallation(context, installationRepository, advertisingIdClientWrapper, deviceIdProvider);
    }

    /**
     * Built once through createWizardCriterion from the session manager, Prefs and the experiments
     * helper.
     */
    @Provides
    @Singleton
    public final WizardCriterion provideWizardCriterion(AuthSessionManager authSessionManager, Prefs prefs, GarlaVelAppExperimentsHelper featuresHelper1) {
        return createWizardCriterion(authSessionManager, prefs, featuresHelper1);
    }

    /**
     * The AvatarUrlProvider keeps the StoreSafeModeCriterion injected at creation. Because that
     * binding is unscoped, this is a separate instance from the ones other consumers receive.
     */
    @Provides
    @Singleton
    public final AvatarUrlProvider provideAvatarUrlProvider(AuthSessionManager authSessionManager,
                                                            StoreSafeModeCriterion storeSafeModeCriterion) {
        return new AvatarUrlProvider(authSessionManager, storeSafeModeCriterion);
    }

    /**
     * Both candidates are Lazy, so only the chosen one is constructed. If the ask-to-smile
     * periodicity reports that asking is disabled by a smile in the session, the session manager
     * is used; otherwise the fake is used. The decision is made once.
     */
    @Provides
    @Singleton
    public final UserSmiledManager provideUserSmiledManager(Lazy<UserSmiledSessionManager> sessionManager,
                                                            Lazy<FakeUserSmiledManager> fakeUserSmiledManager,
                                                            GarlaVelAppExperimentsHelper experimentsHelper) {
        if (experimentsHelper.getAskToSmilePeriodicity().isAskToSmileDisabledBySmileInSession()) {
            return sessionManager.get();
        }
        return fakeUserSmiledManager.get();
    }

    /**
     * A disabled criterion yields the fake handler and none of the three Lazy dependencies is
     * resolved. An enabled criterion resolves all three and also passes the criterion itself to
     * the real handler.
     */
    @Provides
    @Singleton
    public final IAchievementsNotificationHandler provideIAchievementsNotificationHandler(
            AchievementsSystemCriterion criterion,
            Lazy<NotificationDisplayer> notificationDisplayer,
            Lazy<AchievementIdParser> achievementIdParser,
            Lazy<AuthSessionManager> authSessionManager) {
        if (criterion.isEnabled()) {
            return new AchievementsNotificationHandler(criterion, notificationDisplayer.get(),
                    achievementIdParser.get(), authSessionManager.get());
        }
        return new AchievementsNotificationHandlerFake();
    }

    /**
     * Every collaborator except the criterion is Lazy. With chat disabled, none of them is created
     * and a MessengerNotificationHandlerFake is returned. With chat enabled, all are resolved at
     * first request, left to right in constructor argument order. Being a singleton, the chat flag
     * is consulted only once.
     */
    @Provides
    @Singleton
    public final IMessengerNotificationHandler provideIMessengerNotificationHandler(
            ChatEnabledCriterion chatEnabledCriterion,
            Lazy<Context> context,
            Lazy<MessengerBackendFacade> messengerBackendFacade,
            Lazy<MessagesHandler> messagesHandler,
            Lazy<ChannelsHandler> channelsHandler,
            Lazy<MessageReadMarker> messageReadMarker,
            Lazy<ChannelRepositoryFacade> channelRepositoryFacade,
            Lazy<SendbirdConnectionManager> sendbirdConnectionManager,
            Lazy<ActiveChatScreenManager> activeChatScreenManager,
            Lazy<ChannelsReloader> channelsReloader,
            Lazy<AccountUpdater> accountUpdater,
            Lazy<MutedChannelsUpdater> mutedChannelsUpdater,
            Lazy<InnerAnalytic> innerAnalytic,
            Lazy<MessengerNotificationManagerFacade> messengerNotificationManagerFacade,
            Lazy<FCMParser> fcmParser,
            Lazy<BlockedUsersProvider> blockedUsersProvider,
            Lazy<PushRegisterManager> pushRegisterManager,
            Lazy<ApplicationStateController> applicationStateController,
            Lazy<AuthSessionManager> authSessionManager,
            Lazy<OpenChatEnabledCriterion> openChatEnabledCriterion) {
        if (chatEnabledCriterion.isChatEnabled()) {
            return new MessengerNotificationHandler(context.get(), messengerBackendFacade.get(), messagesHandler.get(),
                    channelsHandler.get(), messageReadMarker.get(), channelRepositoryFacade.get(),
                    sendbirdConnectionManager.get(), activeChatScreenManager.get(), channelsReloader.get(),
                    accountUpdater.get(), mutedChannelsUpdater.get(), innerAnalytic.get(),
                    messengerNotificationManagerFacade.get(), fcmParser.get(), blockedUsersProvider.get(),
                    pushRegisterManager.get(), applicationStateController.get(), authSessionManager.get(),
                    openChatEnabledCriterion.get());
        }
        return new MessengerNotificationHandlerFake();
    }

    /**
     * Hands the graph the object singleton, so injected and directly accessed references are the
     * same instance.
     */
    @Provides
    @Singleton
    public final HardcodeFeedController provideHardcodeFeedController() {
        return HardcodeFeedController.INSTANCE;
    }

    /**
     * Exposes the instance returned by the companion accessor, cached for the component.
     */
    @Provides
    @Singleton
    public final WebViewConfigurator provideWebViewConfigurator() {
        return WebViewConfigurator.Companion.get();
    }

    /**
     * Built once through createWelcomeToastController with the Application.
     */
    @Provides
    @Singleton
    public final WelcomeToastController provideWelcomeToastController(Application application) {
        return createWelcomeToastController(application);
    }

    /**
     * The store flag is read once. Enabled builds the real indicator with the dispatchers and
     * notification counter; disabled builds a fake that uses neither. Those two dependencies are
     * injected eagerly, so they are created even when the fake is returned.
     */
    @Provides
    @Singleton
    public final StoreIndicatorManager provideStoreIndicator(StoreCriterion storeCriterion,
                                                             CoroutinesDispatchersProvider dispatchersProvider,
                                                             NotificationCounterManager notificationCounterManager) {
        if (storeCriterion.isStoreEnabled()) {
            return new ImplStoreIndicatorManager(dispatchersProvider, notificationCounterManager);
        }

        return new FakeStoreIndicatorManager();
    }

    /**
     * Unscoped, so the choice is made again per injection. Recommended feed on gives a
     * RecommendedUnreadDataSource built on CountersDao, whose Lazy is resolved only in that
     * branch. Off gives a new CountersRestApi with no dependencies.
     */
    @Provides
    public final CountersSource provideUnreadDataSource(
            RecommendedFeedCriterion recommendedFeedCriterion,
            Lazy<CountersDao> countersDao) {
        if (recommendedFeedCriterion.isRecommendedFeedEnabled()) {
            return new RecommendedUnreadDataSource(countersDao.get());
        }
        return new CountersRestApi();
    }

    /**
     * There is no branch: the real controller is always returned. The Lazy is resolved at once, so
     * it only delays creation until GalleryViewEvents is first requested.
     */
    @Provides
    @Singleton
    public final GalleryViewEvents provideFeedTelvoLorController(
            Lazy<RealFeedTelvoLorController> realFeedTelvoLorController) {

        return realFeedTelvoLorController.get();
    }

    /**
     * The five singleton loggers share one AdsInfoWatcher and differ only in the Type passed. Each
     * sits under its own qualifier, so a consumer selects the ad format by the Named constant it
     * injects.
     */
    @Provides
    @Named(NAME_BANNER_HEADER_BIDDING_LOGGER)
    @Singleton
    public IBrareRoLogger provideBannerBrareRoLogger(AdsInfoWatcher adsInfoWatcher) {
        return new BrareRoLogger(adsInfoWatcher, IBrareRoLogger.Type.BANNER);
    }

    @Provides
    @Named(NAME_INTERSTITIAL_HEADER_BIDDING_LOGGER)
    @Singleton
    public IBrareRoLogger provideInterstitialBrareRoLogger(AdsInfoWatcher adsInfoWatcher) {
        return new BrareRoLogger(adsInfoWatcher, IBrareRoLogger.Type.INTERSTITIAL);
    }

    @Provides
    @Named(NAME_NATIVE_HEADER_BIDDING_LOGGER)
    @Singleton
    public IBrareRoLogger provideNativeBrareRoLogger(AdsInfoWatcher adsInfoWatcher) {
        return new BrareRoLogger(adsInfoWatcher, IBrareRoLogger.Type.NATIVE);
    }

    @Provides
    @Named(NAME_PRIMARY_NATIVE_HEADER_BIDDING_LOGGER)
    @Singleton
    public IBrareRoLogger providePrimaryNativeBrareRoLogger(AdsInfoWatcher adsInfoWatcher) {
        return new BrareRoLogger(adsInfoWatcher, IBrareRoLogger.Type.PRIMARY_NATIVE);
    }

    @Provides
    @Named(NAME_SECONDARY_NATIVE_HEADER_BIDDING_LOGGER)
    @Singleton
    public IBrareRoLogger provideSecondaryNativeBrareRoLogger(AdsInfoWatcher adsInfoWatcher) {
        return new BrareRoLogger(adsInfoWatcher, IBrareRoLogger.Type.SECONDARY_NATIVE);
    }

    /**
     * One CopyManagerImpl over the application context, shared by all consumers.
     */
    @Provides
    @Singleton
    public static CopyManager provideCopyManager(final Context context) {
        return new CopyManagerImpl(context);
    }

    /**
     * The constructor takes the analytics manager second, before the session manager, which
     * differs from this method's parameter order. Keep that order in mind when editing the
     * argument list.
     */
    @Provides
    @Singleton
    public static PremiumProfileInAppRepository provideBoostPurchaseRepository(
            InAppManager inAppManager,
            AuthSessionManager authSessionManager,
            CoroutinesDispatchersProvider dispatchersProvider,
            InAppAnalyticsManager inAppAnalyticsManager) {
        return new PremiumProfileInAppRepositoryImpl(
                inAppManager,
                inAppAnalyticsManager,
                authSessionManager,
                dispatchersProvider);
    }

    /**
     * PremiumProfileUpdater is satisfied by a method reference, so it must be a single-method
     * interface. Every call forwards to updateAccountWithFlow on the AccountUpdater captured when
     * the singleton was made.
     */
    @Provides
    @Singleton
    public static PremiumProfileUpdater providePremiumProfileUpdater(AccountUpdater accountUpdater) {
        return accountUpdater::updateAccountWithFlow;
    }

    /**
     * Unscoped, so the analytics stats flag is read again per injection. Enabled resolves the real
     * manager through the Lazy; disabled creates a new fake each time.
     */
    @Provides
    public final InnerStatIntervalManager provideInnerStatIntervalManager(Lazy<InnerStatIntervalManagerReal> real,
                                                                          GarlaVelAppFeaturesHelper featuresHelper) {

        if (featuresHelper.getAnalyticsStatsParams().isEnabled()) {
            return real.get();
        } else {
            return new InnerStatIntervalManagerFake();
        }
    }

    /**
     * The final providers above call these protected factories, so a subclass of AppModule can
     * swap these implementations by overriding them while the scopes and qualifiers stay on the
     * providers. Each default builds its concrete class from exactly the arguments it receives.
     */
    protected GeoCriterion createGeoCriterion(MapsPrefsCache mapsPrefsCache, Context context,
                                              GarlaVelAppFeaturesHelper garlavelFeaturesHelper,
                                              LocationManager locationManager) {
        return new GeoCriterion(mapsPrefsCache, context, garlavelFeaturesHelper, locationManager);
    }

    protected DWHCompressCriterion createDWHCompressCriterion(FeatureConfig featuresHelper) {
        return new DWHCompressCriterion(featuresHelper);
    }

    protected ServerEndpoints createServerEndpoints() {
        return new ServerEndpointsImpl();
    }

    protected YoutubeApiConfig createYoutubeApiConfig() {
        return new YoutubeApiConfig();
    }

    protected AppsFlyerFactory createAppsFlyerFactory(Application application,
                                                      SecretKeeper secretKeeper,
                                                      InstallationRepository installationRepository)
    {
        return new ProdAppsFlyerProvider(application, secretKeeper, installationRepository);
    }

    protected BillingClientFactory createBillingClientFactory() {
        return new ProdBillingClientFactory();
    }

    protected StudioCriterion createStudioCriterion(Context context) {
        return new StudioCriterion(context);
    }

    protected VerticalFeedCriterion createVerticalFeedCriterion(GarlaVelAppExperimentsHelper featuresHelper1) {
        return new VerticalFeedCriterion(featuresHelper1);
    }

    protected StoreSafeModeCriterion createStoreSafeModeCriterion(GarlaVelAppFeaturesHelper featuresHelper) {
        return new StoreSafeModeCriterion(featuresHelper);
    }

    protected WelcomeToastController createWelcomeToastController(Application application) {
        return new WelcomeToastController(application);
    }

    protected OnboardingCriterion createOnboardingCriterion(OnboardingFeatureControllersProvider onboardingFeatureControllersProvider) {
        return new OnboardingCriterion(onboardingFeatureControllersProvider);
    }

    protected HideCollectiveCriterion createHideCollectiveCriterion(Prefs prefs, GarlaVelAppExperimentsHelper featuresHelper, GarlaVelAppFeaturesHelper featuresHelper1) {
        return new HideCollectiveCriterion(prefs, featuresHelper, featuresHelper1);
    }

    protected Installation createInstallation(Context context, InstallationRepository installationRepository,
                                              AdvertisingIdClientRxWrapper advertisingIdClientWrapper,
                                              DeviceIdProvider deviceIdProvider) {
        return new Installation(context, installationRepository, advertisingIdClientWrapper, deviceIdProvider);
    }

    protected WizardCriterion createWizardCriterion(AuthSessionManager authSessionManager, Prefs prefs, GarlaVelAppExperimentsHelper featuresHelper1) {
        return new WizardCriterion(authSessionManager, prefs, featuresHelper1);
    }

    protected RegionManager createRegionManager(PrivacyController privacyController, RegionRepository regionRepository) {
        return new RegionManager(privacyController, regionRepository);
    }
}
