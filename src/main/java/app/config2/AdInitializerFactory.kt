/*
 * Default methods that each build one ad-SDK BundleInitializer from the Application, a GdprState
 * stream and some flags, and pass their arguments straight through. An implementing object, such
 * as DefaultAdInitializerFactory, can use a body as is or override it. Two methods, the MyTarget
 * stub and the no-op one, call Assert.fail with the current AppFlavor in the message and then
 * return an InvalidInitializer. Each method creates a new initializer per call and holds no state.
 */
package app.config2

import android.app.Application
import ads.initializers.AmazonInitializer
import ads.initializers.AppodealInitializer
import ads.initializers.BiddingKitInitializer
import ads.initializers.FacebookInitializer
import ads.initializers.InneractiveInitializer
import ads.initializers.PrebidInitializer
import ads.initializers.SmaatoInitializer
import ads.nimbus.NimbusInitializer
import app.ads.GdprInitializer
import app.assertion.Assert
import app.consent5.GdprState
import app.initializers.AppLovinInitializer
import app.results.BundleInitializer
import app.stubs.InvalidInitializer
import co.`3`.MintegralInitializer
import io.reactivex.Observable
import mobi.garlavel.app.features.params.AppodealCacheSizeParams

/**
 * Each default method picks one concrete initializer and forwards its arguments. Implementations
 * inherit these unless they override.
 */
internal interface AdInitializerFactory {
    fun createAppodealMiddlewareInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isCcpaApplicable: Boolean
    ): BundleInitializer {
        // The two cache-size values are converted with toInt() before they reach
        // AppodealInitializer; the GDPR stream and CCPA flag pass unchanged.
        return AppodealInitializer(
            application,
            gdprObservable,
            appodealCacheSizeParams.maxCacheSize.toInt(),
            appodealCacheSizeParams.maxRetainCount.toInt(),
            isCcpaApplicable
        )
    }

    fun createMyTargetStubInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isCcpaApplicable: Boolean
    ): BundleInitializer {
        // Reports through Assert.fail naming the active flavor, then still returns an
        // InvalidInitializer so the declared return type is met.
        Assert.fail("My Target is't ad initializer for the project: " + AppFlavor.current)
        return InvalidInitializer()
    }

    fun createGdprInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>
    ): BundleInitializer {
        // Builds the Inneractive initializer from the application and GDPR stream.
        return InneractiveInitializer(application, gdprObservable)
    }

    fun createApplicationInitializer(
        application: Application
    ): BundleInitializer {
        // Only the application is passed; this initializer receives no GDPR stream.
        return FacebookInitializer(application)
    }

    fun createCcpaTestInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isCcpaApplicable: Boolean,
        isTestModeEnabled: Boolean
    ): BundleInitializer {
        // Both flags go through in declared order: CCPA applicability first, then test mode.
        return NimbusInitializer(application, gdprObservable, isCcpaApplicable, isTestModeEnabled)
    }

    fun createFileCacheInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isUserAgentMatchFs: Boolean,
        isDebugEnabled: Boolean,
        maxFileSizeMb: Int
    ): BundleInitializer {
        // The user-agent flag, debug flag and file-size limit are forwarded as received, with no
        // range check here.
        return PrebidInitializer(
            application,
            gdprObservable,
            isUserAgentMatchFs,
            isDebugEnabled,
            maxFileSizeMb
        )
    }

    fun createInHouseMediationInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isInHouseMediationEnabled: Boolean
    ): BundleInitializer {
        // AmazonInitializer is built from the application and GDPR stream alone.
        return AmazonInitializer(application, gdprObservable)
    }

    fun createDefaultSdkInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>
    ): BundleInitializer {
        // Builds the AppLovin initializer from the application and GDPR stream.
        return AppLovinInitializer(application, gdprObservable)
    }

    fun createMintegralInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>
    ): BundleInitializer {
        return MintegralInitializer(application, gdprObservable)
    }

    fun createNoOpInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isCcpaApplicable: Boolean
    ): BundleInitializer {
        // Same report-then-placeholder pattern as the MyTarget stub, with a different message.
        Assert.fail("There is no ad initializer for the project: " + AppFlavor.current)
        return InvalidInitializer()
    }

    fun createGdprOnlyInitializer(
        gdprObservable: Observable<GdprState>,
        isTestModeEnabled: Boolean
    ): BundleInitializer {
        // The only method here that takes no Application; GdprInitializer gets the stream and
        // test-mode flag.
        return GdprInitializer(gdprObservable, isTestModeEnabled)
    }

    fun createSimpleInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>
    ): BundleInitializer {
        return SmaatoInitializer(application, gdprObservable)
    }

    fun createDefaultInitializer(
        application: Application
    ): BundleInitializer {
        // Takes only the application, like the Facebook initializer.
        return BiddingKitInitializer(application)
    }
}
