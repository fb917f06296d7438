/*
 * Copies 39 Provider objects onto the matching fields of a StartupsInjectablesHolder, one Provider
 * for each startup Init type. The constructor or the static create factory captures the providers
 * once. After that, each injectMembers call hands every stored Provider to a public static inject
 * method, which writes it into one field of the holder. No Provider.get() call happens anywhere
 * here, so no Init object is built while injecting. The holder receives factories, and the Init
 * objects are produced only when something later calls get() on those fields. Because of that,
 * injection itself does no startup work and needs no particular order.
 */
package mobi.garlavel.app.start;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup;
import mobi.garlavel.app.start.regular.APStartup;
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.AfterExperimentsStartup;
import mobi.garlavel.app.start.regular.AfterFeaturesStartup;
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.AppSigningStartup;
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup;
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup;
import mobi.garlavel.app.start.regular.BitmapsStartup;
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup;
import mobi.garlavel.app.start.regular.CommonManagersStartup;
import mobi.garlavel.app.start.regular.ExperimentsStartup;
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup;
import mobi.garlavel.app.start.regular.FeaturesStartup;
import mobi.garlavel.app.start.regular.FeaturesSwapStartup;
import mobi.garlavel.app.start.regular.FirebasePerformanceStartup;
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup;
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup;
import mobi.garlavel.app.start.regular.JobsStartup;
import mobi.garlavel.app.start.regular.LocalRegionStartup;
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup;
import mobi.garlavel.app.start.regular.NativeCrashesStartup;
import mobi.garlavel.app.start.regular.OnAppCreatedStartup;
import mobi.garlavel.app.start.regular.PrivacyStartup;
import mobi.garlavel.app.start.regular.RegionStartup;
import mobi.garlavel.app.start.regular.RootCheckerStartup;
import mobi.garlavel.app.start.regular.SplashStartup;
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup;
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup;
import mobi.garlavel.app.start.regular.VersionManagerStartup;
import mobi.garlavel.app.start.regular.WalletMediatorsInitStartup;
import mobi.garlavel.app.start.regular.WebConfiguratorStartup;
import mobi.garlavel.app.start.regular.WebViewInitStartup;
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup;
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup;

@DaggerGenerated
@QualifierMetadata
public final class StartupsInjectablesHolder_MembersInjector implements MembersInjector<StartupsInjectablesHolder> {
    /**
     * Each private final field keeps the Provider passed to the constructor for the whole life of
     * this injector. Every injectMembers call hands the same Provider objects to each holder it
     * fills, so two holders injected by one injector share their providers rather than getting
     * separate ones.
     */
    private final Provider<SetupInstallationStartup.Init> setupInstallationStartupInit;

    private final Provider<AuthSessionManagerStartup.Init> authSessionManagerStartupInit;

    private final Provider<CommonManagersStartup.Init> commonManagersStartupInit;

    private final Provider<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInit;

    private final Provider<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInit;

    private final Provider<OnAppCreatedStartup.Init> onAppCreatedStartupInit;

    private final Provider<StableLifecycleObserverStartup.Init> stableLifecycleObserverStartupInit;

    private final Provider<JobsStartup.Init> jobsStartupInit;

    private final Provider<VersionManagerStartup.Init> versionManagerStartupInit;

    /**
     * The two installation providers come from the regular.installation subpackage rather than
     * regular, as the imports show. They are stored and injected exactly like the other 37 fields;
     * the package split changes only where their Init types live.
     */
    private final Provider<AcceptedInstallationStartup.Init> acceptedInstallationStartupInit;

    private final Provider<FetchedInstallationStartup.Init> fetchedInstallationStartupInit;

    private final Provider<RegionStartup.Init> regionStartupInit;

    /**
     * Unlike most neighbours, this provider's type is LocalRegionStartup.InitializationImpl rather
     * than an Init type. The holder's localRegionStartupInit field must accept that exact Provider
     * type, or the assignment in injectLocalRegionStartupInit would not compile.
     */
    private final Provider<LocalRegionStartup.InitializationImpl> localRegionStartupInit;

    private final Provider<ExperimentsStartup.Init> experimentsStartupInit;

    private final Provider<ExperimentsSwapStartup.Init> experimentsSwapStartupInit;

    private final Provider<AfterExperimentsStartup.Init> afterExperimentsStartupInit;

    private final Provider<FeaturesStartup.Init> featuresStartupInit;

    private final Provider<FeaturesSwapStartup.Init> featuresSwapStartupInit;

    private final Provider<AfterFeaturesStartup.Init> afterFeaturesStartupInit;

    /**
     * The field name says webViewConfigurator, but the provided type is
     * WebConfiguratorStartup.Init. The name is kept the same across this field, the constructor
     * parameter, the static inject method and the holder's target field, so search by the type
     * when tracing where it is used.
     */
    private final Provider<WebConfiguratorStartup.Init> webViewConfiguratorStartupInit;

    private final Provider<WebViewInitStartup.Init> webViewInitStartupInit;

    private final Provider<PrivacyStartup.Init> privacyStartupInit;

    private final Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInit;

    private final Provider<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInit;

    /**
     * This is the only field whose name has no Init suffix, although its type is still
     * AfterAcceptedInstallationStartup.Init. The holder's target field, named in the annotation on
     * injectAfterAcceptedInstallationStartup, carries the same suffix-free name.
     */
    private final Provider<AfterAcceptedInstallationStartup.Init> afterAcceptedInstallationStartup;

    private final Provider<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInit;

    private final Provider<ANRWatchdogManagerStartup.Init> anrWatchdogManagerStartupInit;

    private final Provider<BitmapsStartup.Init> bitmapsStartupInit;

    private final Provider<NativeCrashesStartup.Init> nativeCrashesStartupInit;

    private final Provider<MiteZaProductParamsStartup.Init> miteZaProductParamsStartupInit;

    private final Provider<SystemInfoWatcherStartup.Init> systemInfoWatcherStartupInit;

    private final Provider<WebViewLockFileCleanerStartup.Init> webViewLockFileCleanerStartupInit;

    private final Provider<SplashStartup.Init> splashStartupInit;

    private final Provider<AppSigningStartup.Init> appSigningStartupInit;

    private final Provider<RootCheckerStartup.Init> rootCheckerStartupInit;

    private final Provider<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInit;

    private final Provider<FirebasePerformanceStartup.Init> firebasePerformanceStartupInit;

    private final Provider<APStartup.Init> apStartupInit;

    /**
     * The last of the 39 providers. Its position after apStartupInit matches the final parameter
     * of both the constructor and create, and the final call in injectMembers.
     */
    private final Provider<WalletMediatorsInitStartup.Init> walletMediatorsInitStartupInit;

    /**
     * The parameter list and the field list run in the same order, 39 entries each. Every Provider
     * type is distinct, so passing two arguments in swapped positions fails to compile instead of
     * silently wiring the wrong startup. The constructor stores whatever it receives; nothing here
     * rejects a null Provider, which would be kept and later written into the holder as null.
     */
    public StartupsInjectablesHolder_MembersInjector(
            Provider<SetupInstallationStartup.Init> setupInstallationStartupInit,
            Provider<AuthSessionManagerStartup.Init> authSessionManagerStartupInit,
            Provider<CommonManagersStartup.Init> commonManagersStartupInit,
            Provider<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInit,
            Provider<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInit,
            Provider<OnAppCreatedStartup.Init> onAppCreatedStartupInit,
            Provider<StableLifecycleObserverStartup.Init> stableLifecycleObserverStartupInit,
            Provider<JobsStartup.Init> jobsStartupInit,
            Provider<VersionManagerStartup.Init> versionManagerStartupInit,
            Provider<AcceptedInstallationStartup.Init> acceptedInstallationStartupInit,
            Provider<FetchedInstallationStartup.Init> fetchedInstallationStartupInit,
            Provider<RegionStartup.Init> regionStartupInit,
            Provider<LocalRegionStartup.InitializationImpl> localRegionStartupInit,
            Provider<ExperimentsStartup.Init> experimentsStartupInit,
            Provider<ExperimentsSwapStartup.Init> experimentsSwapStartupInit,
            Provider<AfterExperimentsStartup.Init> afterExperimentsStartupInit,
            Provider<FeaturesStartup.Init> featuresStartupInit,
            Provider<FeaturesSwapStartup.Init> featuresSwapStartupInit,
            Provider<AfterFeaturesStartup.Init> afterFeaturesStartupInit,
            Provider<WebConfiguratorStartup.Init> webViewConfiguratorStartupInit,
            Provider<WebViewInitStartup.Init> webViewInitStartupInit,
            Provider<PrivacyStartup.Init> privacyStartupInit,
            Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInit,
            Provider<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInit,
            Provider<AfterAcceptedInstallationStartup.Init> afterAcceptedInstallationStartup,
            Provider<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInit,
            Provider<ANRWatchdogManagerStartup.Init> anrWatchdogManagerStartupInit,
            Provider<BitmapsStartup.Init> bitmapsStartupInit,
            Provider<NativeCrashesStartup.Init> nativeCrashesStartupInit,
            Provider<MiteZaProductParamsStartup.Init> miteZaProductParamsStartupInit,
            Provider<SystemInfoWatcherStartup.Init> systemInfoWatcherStartupInit,
            Provider<WebViewLockFileCleanerStartup.Init> webViewLockFileCleanerStartupInit,
            Provider<SplashStartup.Init> splashStartupInit,
            Provider<AppSigningStartup.Init> appSigningStartupInit,
            Provider<RootCheckerStartup.Init> rootCheckerStartupInit,
            Provider<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInit,
            Provider<FirebasePerformanceStartup.Init> firebasePerformanceStartupInit,
            Provider<APStartup.Init> apStartupInit,
            Provider<WalletMediatorsInitStartup.Init> walletMediatorsInitStartupInit) {
        // Each assignment copies one constructor parameter into the field of the same name and
        // type. No provider is called, wrapped or checked, so building the injector costs 39
        // reference stores and has no side effects on the startups themselves.
        this.setupInstallationStartupInit = setupInstallationStartupInit;
        this.authSessionManagerStartupInit = authSessionManagerStartupInit;
        this.commonManagersStartupInit = commonManagersStartupInit;
        this.commonLifecycleObserversStartupInit = commonLifecycleObserversStartupInit;
        this.afterFirstStartLifecycleStartupInit = afterFirstStartLifecycleStartupInit;
        this.onAppCreatedStartupInit = onAppCreatedStartupInit;
        this.stableLifecycleObserverStartupInit = stableLifecycleObserverStartupInit;
        this.jobsStartupInit = jobsStartupInit;
        this.versionManagerStartupInit = versionManagerStartupInit;
        this.acceptedInstallationStartupInit = acceptedInstallationStartupInit;
        this.fetchedInstallationStartupInit = fetchedInstallationStartupInit;
        this.regionStartupInit = regionStartupInit;
        this.localRegionStartupInit = localRegionStartupInit;
        this.experimentsStartupInit = experimentsStartupInit;
        this.experimentsSwapStartupInit = experimentsSwapStartupInit;
        this.afterExperimentsStartupInit = afterExperimentsStartupInit;
        this.featuresStartupInit = featuresStartupInit;
        this.featuresSwapStartupInit = featuresSwapStartupInit;
        this.afterFeaturesStartupInit = afterFeaturesStartupInit;
        this.webViewConfiguratorStartupInit = webViewConfiguratorStartupInit;
        this.webViewInitStartupInit = webViewInitStartupInit;
        this.privacyStartupInit = privacyStartupInit;
        this.firstStartLifecycleStartupInit = firstStartLifecycleStartupInit;
        this.appsFlyerLoggerStartupInit = appsFlyerLoggerStartupInit;
        // The suffix-free name appears again here. Parameter and field both use
        // afterAcceptedInstallationStartup, so the assignment lines up without renaming.
        this.afterAcceptedInstallationStartup = afterAcceptedInstallationStartup;
        this.mediaCacheManagerStartupInit = mediaCacheManagerStartupInit;
        this.anrWatchdogManagerStartupInit = anrWatchdogManagerStartupInit;
        // At this stage the name is still bitmapsStartupInit. The switch to the m-prefixed holder
        // field happens only inside injectMBitmapsStartupInit, so nothing changes for this field
        // until injection time.
        this.bitmapsStartupInit = bitmapsStartupInit;
        this.nativeCrashesStartupInit = nativeCrashesStartupInit;
        this.miteZaProductParamsStartupInit = miteZaProductParamsStartupInit;
        this.systemInfoWatcherStartupInit = systemInfoWatcherStartupInit;
        this.webViewLockFileCleanerStartupInit = webViewLockFileCleanerStartupInit;
        this.splashStartupInit = splashStartupInit;
        this.appSigningStartupInit = appSigningStartupInit;
        this.rootCheckerStartupInit = rootCheckerStartupInit;
        this.googleInstallReferrerStartupInit = googleInstallReferrerStartupInit;
        this.firebasePerformanceStartupInit = firebasePerformanceStartupInit;
        this.apStartupInit = apStartupInit;
        // With this line all 39 final fields are set. Java requires every final field to be
        // assigned exactly once before the constructor returns, so adding a provider field without
        // an assignment here is a compile error.
        this.walletMediatorsInitStartupInit = walletMediatorsInitStartupInit;
    }

    /**
     * A static factory that returns the injector typed as
     * MembersInjector<StartupsInjectablesHolder>, so callers depend only on the Dagger interface
     * and not on this concrete class. It takes the same 39 providers in the same order as the
     * constructor and adds no logic of its own.
     */
    public static MembersInjector<StartupsInjectablesHolder> create(
            Provider<SetupInstallationStartup.Init> setupInstallationStartupInit,
            Provider<AuthSessionManagerStartup.Init> authSessionManagerStartupInit,
            Provider<CommonManagersStartup.Init> commonManagersStartupInit,
            Provider<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInit,
            Provider<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInit,
            Provider<OnAppCreatedStartup.Init> onAppCreatedStartupInit,
            Provider<StableLifecycleObserverStartup.Init> stableLifecycleObserverStartupInit,
            Provider<JobsStartup.Init> jobsStartupInit,
            Provider<VersionManagerStartup.Init> versionManagerStartupInit,
            Provider<AcceptedInstallationStartup.Init> acceptedInstallationStartupInit,
            Provider<FetchedInstallationStartup.Init> fetchedInstallationStartupInit,
            Provider<RegionStartup.Init> regionStartupInit,
            Provider<LocalRegionStartup.InitializationImpl> localRegionStartupInit,
            Provider<ExperimentsStartup.Init> experimentsStartupInit,
            Provider<ExperimentsSwapStartup.Init> experimentsSwapStartupInit,
            Provider<AfterExperimentsStartup.Init> afterExperimentsStartupInit,
            Provider<FeaturesStartup.Init> featuresStartupInit,
            Provider<FeaturesSwapStartup.Init> featuresSwapStartupInit,
            Provider<AfterFeaturesStartup.Init> afterFeaturesStartupInit,
            Provider<WebConfiguratorStartup.Init> webViewConfiguratorStartupInit,
            Provider<WebViewInitStartup.Init> webViewInitStartupInit,
            Provider<PrivacyStartup.Init> privacyStartupInit,
            Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInit,
            Provider<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInit,
            Provider<AfterAcceptedInstallationStartup.Init> afterAcceptedInstallationStartup,
            Provider<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInit,
            Provider<ANRWatchdogManagerStartup.Init> anrWatchdogManagerStartupInit,
            Provider<BitmapsStartup.Init> bitmapsStartupInit,
            Provider<NativeCrashesStartup.Init> nativeCrashesStartupInit,
            Provider<MiteZaProductParamsStartup.Init> miteZaProductParamsStartupInit,
            Provider<SystemInfoWatcherStartup.Init> systemInfoWatcherStartupInit,
            Provider<WebViewLockFileCleanerStartup.Init> webViewLockFileCleanerStartupInit,
            Provider<SplashStartup.Init> splashStartupInit,
            Provider<AppSigningStartup.Init> appSigningStartupInit,
            Provider<RootCheckerStartup.Init> rootCheckerStartupInit,
            Provider<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInit,
            Provider<FirebasePerformanceStartup.Init> firebasePerformanceStartupInit,
            Provider<APStartup.Init> apStartupInit,
            Provider<WalletMediatorsInitStartup.Init> walletMediatorsInitStartupInit) {
        // Every argument is forwarded positionally, first to last. Since each Provider type is
        // unique, the compiler rejects any reordering. Any parameter added to the constructor must
        // be added to create's signature and to this call as well, in the same position.
        return new StartupsInjectablesHolder_MembersInjector(setupInstallationStartupInit,
                authSessionManagerStartupInit, commonManagersStartupInit, commonLifecycleObserversStartupInit, afterFirstStartLifecycleStartupInit, onAppCreatedStartupInit, stableLifecycleObserverStartupInit, jobsStartupInit, versionManagerStartupInit, acceptedInstallationStartupInit, fetchedInstallationStartupInit, regionStartupInit, localRegionStartupInit, experimentsStartupInit, experimentsSwapStartupInit, afterExperimentsStartupInit, featuresStartupInit, featuresSwapStartupInit, afterFeaturesStartupInit, webViewConfiguratorStartupInit, webViewInitStartupInit, privacyStartupInit, firstStartLifecycleStartupInit, appsFlyerLoggerStartupInit, afterAcceptedInstallationStartup, mediaCacheManagerStartupInit, anrWatchdogManagerStartupInit, bitmapsStartupInit, nativeCrashesStartupInit, miteZaProductParamsStartupInit, systemInfoWatcherStartupInit, webViewLockFileCleanerStartupInit, splashStartupInit, appSigningStartupInit, rootCheckerStartupInit, googleInstallReferrerStartupInit, firebasePerformanceStartupInit, apStartupInit, walletMediatorsInitStartupInit);
    }

    /**
     * Fills every field on the given holder by calling each static inject method once with the
     * matching stored Provider. A null instance throws NullPointerException at the first field
     * write, inside injectSetupInstallationStartupInit. Calling this twice on one holder rewrites
     * the same 39 Provider references, so repeat injection changes nothing.
     */
    @Override
    public void injectMembers(StartupsInjectablesHolder instance) {
        // The calls follow the constructor's parameter order, while the static methods below are
        // arranged by target name. The order does not matter because each call writes a distinct
        // field and none calls get(). Injection therefore runs no startup code and sets up no
        // dependency between fields.
        injectSetupInstallationStartupInit(instance, setupInstallationStartupInit);
        injectAuthSessionManagerStartupInit(instance, authSessionManagerStartupInit);
        injectCommonManagersStartupInit(instance, commonManagersStartupInit);
        injectCommonLifecycleObserversStartupInit(instance, commonLifecycleObserversStartupInit);
        injectAfterFirstStartLifecycleStartupInit(instance, afterFirstStartLifecycleStartupInit);
        injectOnAppCreatedStartupInit(instance, onAppCreatedStartupInit);
        injectStableLifecycleObserverStartupInit(instance, stableLifecycleObserverStartupInit);
        injectJobsStartupInit(instance, jobsStartupInit);
        injectVersionManagerStartupInit(instance, versionManagerStartupInit);
        injectAcceptedInstallationStartupInit(instance, acceptedInstallationStartupInit);
        injectFetchedInstallationStartupInit(instance, fetchedInstallationStartupInit);
        injectRegionStartupInit(instance, regionStartupInit);
        // Passes the InitializationImpl provider. This is the one call whose Provider type does
        // not end in Init, so it and injectLocalRegionStartupInit must change together if that
        // type is renamed.
        injectLocalRegionStartupInit(instance, localRegionStartupInit);
        injectExperimentsStartupInit(instance, experimentsStartupInit);
        injectExperimentsSwapStartupInit(instance, experimentsSwapStartupInit);
        injectAfterExperimentsStartupInit(instance, afterExperimentsStartupInit);
        injectFeaturesStartupInit(instance, featuresStartupInit);
        injectFeaturesSwapStartupInit(instance, featuresSwapStartupInit);
        injectAfterFeaturesStartupInit(instance, afterFeaturesStartupInit);
        // The method name, field and holder target all say webViewConfigurator. Only the type
        // argument, WebConfiguratorStartup.Init, differs, as the type is what Dagger matches on.
        injectWebViewConfiguratorStartupInit(instance, webViewConfiguratorStartupInit);
        injectWebViewInitStartupInit(instance, webViewInitStartupInit);
        injectPrivacyStartupInit(instance, privacyStartupInit);
        injectFirstStartLifecycleStartupInit(instance, firstStartLifecycleStartupInit);
        injectAppsFlyerLoggerStartupInit(instance, appsFlyerLoggerStartupInit);
        // The method name has no Init suffix, to match the holder field
        // afterAcceptedInstallationStartup that it writes.
        injectAfterAcceptedInstallationStartup(instance, afterAcceptedInstallationStartup);
        injectMediaCacheManagerStartupInit(instance, mediaCacheManagerStartupInit);
        injectAnrWatchdogManagerStartupInit(instance, anrWatchdogManagerStartupInit);
        // The method name carries the m prefix of the holder field mBitmapsStartupInit, while the
        // argument is this injector's unprefixed bitmapsStartupInit field. This line is where the
        // two names meet.
        injectMBitmapsStartupInit(instance, bitmapsStartupInit);
        injectNativeCrashesStartupInit(instance, nativeCrashesStartupInit);
        injectMiteZaProductParamsStartupInit(instance, miteZaProductParamsStartupInit);
        injectSystemInfoWatcherStartupInit(instance, systemInfoWatcherStartupInit);
        injectWebViewLockFileCleanerStartupInit(instance, webViewLockFileCleanerStartupInit);
        injectSplashStartupInit(instance, splashStartupInit);
        injectAppSigningStartupInit(instance, appSigningStartupInit);
        injectRootCheckerStartupInit(instance, rootCheckerStartupInit);
        injectGoogleInstallReferrerStartupInit(instance, googleInstallReferrerStartupInit);
        injectFirebasePerformanceStartupInit(instance, firebasePerformanceStartupInit);
        injectApStartupInit(instance, apStartupInit);
        // The 39th and last call. After it returns, every holder field listed in the
        // @InjectedFieldSignature annotations below points at its Provider. injectMembers returns
        // nothing, so the holder is changed in place.
        injectWalletMediatorsInitStartupInit(instance, walletMediatorsInitStartupInit);
    }

    /**
     * Each static inject method writes one Provider into one holder field and does nothing else.
     * Being public and static, they can be called without an injector instance, for example to set
     * a single field on its own. The annotation string gives the fully qualified holder field the
     * method targets.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.acceptedInstallationStartupInit")
    public static void injectAcceptedInstallationStartupInit(StartupsInjectablesHolder instance,
            Provider<AcceptedInstallationStartup.Init> acceptedInstallationStartupInit) {
        // A direct field write from another class. The holder's acceptedInstallationStartupInit
        // field therefore cannot be private and must not be final, or this line would not compile.
        // The same holds for every target field written below.
        instance.acceptedInstallationStartupInit = acceptedInstallationStartupInit;
    }

    /**
     * The target string and the assignment both use the holder field name
     * afterAcceptedInstallationStartup, without Init. The annotation text and the assigned field
     * have to name the same member.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.afterAcceptedInstallationStartup")
    public static void injectAfterAcceptedInstallationStartup(StartupsInjectablesHolder instance,
            Provider<AfterAcceptedInstallationStartup.Init> afterAcceptedInstallationStartup) {
        instance.afterAcceptedInstallationStartup = afterAcceptedInstallationStartup;
    }

    /**
     * The after-experiments provider is injected separately from the experiments and
     * experiments-swap providers. All three are independent fields, and nothing here ties their
     * values together.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.afterExperimentsStartupInit")
    public static void injectAfterExperimentsStartupInit(StartupsInjectablesHolder instance,
            Provider<AfterExperimentsStartup.Init> afterExperimentsStartupInit) {
        instance.afterExperimentsStartupInit = afterExperimentsStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.afterFeaturesStartupInit")
    public static void injectAfterFeaturesStartupInit(StartupsInjectablesHolder instance,
            Provider<AfterFeaturesStartup.Init> afterFeaturesStartupInit) {
        instance.afterFeaturesStartupInit = afterFeaturesStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.afterFirstStartLifecycleStartupInit")
    public static void injectAfterFirstStartLifecycleStartupInit(StartupsInjectablesHolder instance,
            Provider<AfterFirstStartLifecycleStartup.Init> afterFirstStartLifecycleStartupInit) {
        instance.afterFirstStartLifecycleStartupInit = afterFirstStartLifecycleStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.anrWatchdogManagerStartupInit")
    public static void injectAnrWatchdogManagerStartupInit(StartupsInjectablesHolder instance,
            Provider<ANRWatchdogManagerStartup.Init> anrWatchdogManagerStartupInit) {
        instance.anrWatchdogManagerStartupInit = anrWatchdogManagerStartupInit;
    }

    /**
     * The parameter type APStartup.Init comes from the regular package import, and the holder
     * field is apStartupInit. Like every other method here, it leaves the holder's previous value,
     * null or not, overwritten.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.apStartupInit")
    public static void injectApStartupInit(StartupsInjectablesHolder instance,
            Provider<APStartup.Init> apStartupInit) {
        instance.apStartupInit = apStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.appSigningStartupInit")
    public static void injectAppSigningStartupInit(StartupsInjectablesHolder instance,
            Provider<AppSigningStartup.Init> appSigningStartupInit) {
        instance.appSigningStartupInit = appSigningStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.appsFlyerLoggerStartupInit")
    public static void injectAppsFlyerLoggerStartupInit(StartupsInjectablesHolder instance,
            Provider<AppsFlyerLoggerStartup.Init> appsFlyerLoggerStartupInit) {
        instance.appsFlyerLoggerStartupInit = appsFlyerLoggerStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.authSessionManagerStartupInit")
    public static void injectAuthSessionManagerStartupInit(StartupsInjectablesHolder instance,
            Provider<AuthSessionManagerStartup.Init> authSessionManagerStartupInit) {
        instance.authSessionManagerStartupInit = authSessionManagerStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.commonLifecycleObserversStartupInit")
    public static void injectCommonLifecycleObserversStartupInit(StartupsInjectablesHolder instance,
            Provider<CommonLifecycleObserversStartup.Init> commonLifecycleObserversStartupInit) {
        instance.commonLifecycleObserversStartupInit = commonLifecycleObserversStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.commonManagersStartupInit")
    public static void injectCommonManagersStartupInit(StartupsInjectablesHolder instance,
            Provider<CommonManagersStartup.Init> commonManagersStartupInit) {
        instance.commonManagersStartupInit = commonManagersStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.experimentsStartupInit")
    public static void injectExperimentsStartupInit(StartupsInjectablesHolder instance,
            Provider<ExperimentsStartup.Init> experimentsStartupInit) {
        instance.experimentsStartupInit = experimentsStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.experimentsSwapStartupInit")
    public static void injectExperimentsSwapStartupInit(StartupsInjectablesHolder instance,
            Provider<ExperimentsSwapStartup.Init> experimentsSwapStartupInit) {
        instance.experimentsSwapStartupInit = experimentsSwapStartupInit;
    }

    /**
     * The features, features-swap and after-features providers each have their own method.
     * Injecting one never touches the others, so a holder could be given a replacement for one of
     * them through this method alone.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.featuresStartupInit")
    public static void injectFeaturesStartupInit(StartupsInjectablesHolder instance,
            Provider<FeaturesStartup.Init> featuresStartupInit) {
        instance.featuresStartupInit = featuresStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.featuresSwapStartupInit")
    public static void injectFeaturesSwapStartupInit(StartupsInjectablesHolder instance,
            Provider<FeaturesSwapStartup.Init> featuresSwapStartupInit) {
        instance.featuresSwapStartupInit = featuresSwapStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.fetchedInstallationStartupInit")
    public static void injectFetchedInstallationStartupInit(StartupsInjectablesHolder instance,
            Provider<FetchedInstallationStartup.Init> fetchedInstallationStartupInit) {
        instance.fetchedInstallationStartupInit = fetchedInstallationStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.firebasePerformanceStartupInit")
    public static void injectFirebasePerformanceStartupInit(StartupsInjectablesHolder instance,
            Provider<FirebasePerformanceStartup.Init> firebasePerformanceStartupInit) {
        instance.firebasePerformanceStartupInit = firebasePerformanceStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.firstStartLifecycleStartupInit")
    public static void injectFirstStartLifecycleStartupInit(StartupsInjectablesHolder instance,
            Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInit) {
        instance.firstStartLifecycleStartupInit = firstStartLifecycleStartupInit;
    }

    /**
     * As with every method here, the Provider is stored as given. Whether get() returns a new
     * object each time or a shared one depends on how the Provider was built, which is decided
     * outside this class.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.miteZaProductParamsStartupInit")
    public static void injectMiteZaProductParamsStartupInit(StartupsInjectablesHolder instance,
            Provider<MiteZaProductParamsStartup.Init> miteZaProductParamsStartupInit) {
        instance.miteZaProductParamsStartupInit = miteZaProductParamsStartupInit;
    }

    /**
     * In the static method block this method follows the MiteZa one, because the block is sorted
     * by holder field name and miteZa comes before the others that start with the same letter only
     * after g in this listing. The position has no effect at runtime.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.googleInstallReferrerStartupInit")
    public static void injectGoogleInstallReferrerStartupInit(StartupsInjectablesHolder instance,
            Provider<GoogleInstallReferrerStartup.Init> googleInstallReferrerStartupInit) {
        instance.googleInstallReferrerStartupInit = googleInstallReferrerStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.jobsStartupInit")
    public static void injectJobsStartupInit(StartupsInjectablesHolder instance,
            Provider<JobsStartup.Init> jobsStartupInit) {
        instance.jobsStartupInit = jobsStartupInit;
    }

    /**
     * The parameter type LocalRegionStartup.InitializationImpl must match the declared type of the
     * holder's localRegionStartupInit field for this assignment to compile. A narrower or
     * unrelated field type would break it.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.localRegionStartupInit")
    public static void injectLocalRegionStartupInit(StartupsInjectablesHolder instance,
            Provider<LocalRegionStartup.InitializationImpl> localRegionStartupInit) {
        instance.localRegionStartupInit = localRegionStartupInit;
    }

    /**
     * The annotation names the holder field mBitmapsStartupInit, while the parameter is called
     * bitmapsStartupInit. The assignment below is the only place in this class where the prefixed
     * name is written.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.mBitmapsStartupInit")
    public static void injectMBitmapsStartupInit(StartupsInjectablesHolder instance,
            Provider<BitmapsStartup.Init> bitmapsStartupInit) {
        // The Provider lands in the m-prefixed field. Code reading the holder must use
        // mBitmapsStartupInit, not bitmapsStartupInit, to reach it.
        instance.mBitmapsStartupInit = bitmapsStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.mediaCacheManagerStartupInit")
    public static void injectMediaCacheManagerStartupInit(StartupsInjectablesHolder instance,
            Provider<MediaCacheManagerStartup.Init> mediaCacheManagerStartupInit) {
        instance.mediaCacheManagerStartupInit = mediaCacheManagerStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.nativeCrashesStartupInit")
    public static void injectNativeCrashesStartupInit(StartupsInjectablesHolder instance,
            Provider<NativeCrashesStartup.Init> nativeCrashesStartupInit) {
        instance.nativeCrashesStartupInit = nativeCrashesStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.onAppCreatedStartupInit")
    public static void injectOnAppCreatedStartupInit(StartupsInjectablesHolder instance,
            Provider<OnAppCreatedStartup.Init> onAppCreatedStartupInit) {
        instance.onAppCreatedStartupInit = onAppCreatedStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.privacyStartupInit")
    public static void injectPrivacyStartupInit(StartupsInjectablesHolder instance,
            Provider<PrivacyStartup.Init> privacyStartupInit) {
        instance.privacyStartupInit = privacyStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.regionStartupInit")
    public static void injectRegionStartupInit(StartupsInjectablesHolder instance,
            Provider<RegionStartup.Init> regionStartupInit) {
        instance.regionStartupInit = regionStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.rootCheckerStartupInit")
    public static void injectRootCheckerStartupInit(StartupsInjectablesHolder instance,
            Provider<RootCheckerStartup.Init> rootCheckerStartupInit) {
        instance.rootCheckerStartupInit = rootCheckerStartupInit;
    }

    /**
     * injectMembers calls this method first, which makes it the point where a null holder first
     * raises NullPointerException.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.setupInstallationStartupInit")
    public static void injectSetupInstallationStartupInit(StartupsInjectablesHolder instance,
            Provider<SetupInstallationStartup.Init> setupInstallationStartupInit) {
        instance.setupInstallationStartupInit = setupInstallationStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.splashStartupInit")
    public static void injectSplashStartupInit(StartupsInjectablesHolder instance,
            Provider<SplashStartup.Init> splashStartupInit) {
        instance.splashStartupInit = splashStartupInit;
    }

    /**
     * The stable lifecycle observer provider is injected independently of the common lifecycle
     * observers and the first-start lifecycle providers. Nothing here orders their use.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.stableLifecycleObserverStartupInit")
    public static void injectStableLifecycleObserverStartupInit(StartupsInjectablesHolder instance,
            Provider<StableLifecycleObserverStartup.Init> stableLifecycleObserverStartupInit) {
        instance.stableLifecycleObserverStartupInit = stableLifecycleObserverStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.systemInfoWatcherStartupInit")
    public static void injectSystemInfoWatcherStartupInit(StartupsInjectablesHolder instance,
            Provider<SystemInfoWatcherStartup.Init> systemInfoWatcherStartupInit) {
        instance.systemInfoWatcherStartupInit = systemInfoWatcherStartupInit;
    }

    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.versionManagerStartupInit")
    public static void injectVersionManagerStartupInit(StartupsInjectablesHolder instance,
            Provider<VersionManagerStartup.Init> versionManagerStartupInit) {
        instance.versionManagerStartupInit = versionManagerStartupInit;
    }

    /**
     * The wallet mediators provider is the last constructor parameter, but its setter sits near
     * the end of the name-sorted block. Moving methods within this block does not change injection
     * order, which is fixed by injectMembers.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.walletMediatorsInitStartupInit")
    public static void injectWalletMediatorsInitStartupInit(StartupsInjectablesHolder instance,
            Provider<WalletMediatorsInitStartup.Init> walletMediatorsInitStartupInit) {
        instance.walletMediatorsInitStartupInit = walletMediatorsInitStartupInit;
    }

    /**
     * The annotated field name matches the injector's field webViewConfiguratorStartupInit, while
     * the value's type is WebConfiguratorStartup.Init. Renaming the holder field means updating
     * both the annotation string and this assignment.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.webViewConfiguratorStartupInit")
    public static void injectWebViewConfiguratorStartupInit(StartupsInjectablesHolder instance,
            Provider<WebConfiguratorStartup.Init> webViewConfiguratorStartupInit) {
        instance.webViewConfiguratorStartupInit = webViewConfiguratorStartupInit;
    }

    /**
     * The WebView init provider and the WebView lock file cleaner provider are separate fields
     * with separate setters. Injection does not run either one, so any ordering between them is
     * left to whoever calls get().
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.webViewInitStartupInit")
    public static void injectWebViewInitStartupInit(StartupsInjectablesHolder instance,
            Provider<WebViewInitStartup.Init> webViewInitStartupInit) {
        instance.webViewInitStartupInit = webViewInitStartupInit;
    }

    /**
     * The last static setter, following the name-sorted order. Every field written by
     * injectMembers has exactly one setter in this block, 39 in all.
     */
    @InjectedFieldSignature("mobi.garlavel.app.start.StartupsInjectablesHolder.webViewLockFileCleanerStartupInit")
    public static void injectWebViewLockFileCleanerStartupInit(StartupsInjectablesHolder instance,
            Provider<WebViewLockFileCleanerStartup.Init> webViewLockFileCleanerStartupInit) {
        instance.webViewLockFileCleanerStartupInit = webViewLockFileCleanerStartupInit;
    }
}
