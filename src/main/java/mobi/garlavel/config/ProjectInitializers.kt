/*
 * Supplies one Initializer per ad network through default interface methods, so a project object
 * can inherit them all and override only the networks it sets up differently. Most methods pass
 * their arguments straight to a library initializer constructor. The AppLovin and Mintegral paths
 * first map every emitted GdprState into the app.consent5 GdprState shape, then adapt the returned
 * BundleInitializer to Initializer with the private extension below. The Yandex and myTarget
 * methods call Assert.fail with the current project in the message and return an adapted
 * InvalidInitializer.
 */
package mobi.garlavel.config

import android.app.Application
import android.os.Bundle

import app.initializers.AppLovinInitializer
import app.results.BundleInitializer
import app.stubs.InvalidInitializer

import co.`2`.AmazonInitializer
import co.`2`.AppodealInitializer
import co.`2`.FacebookBiddingInitializer
import co.`3`.MintegralInitializer
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.util.init.lazy.FacebookInitializer
import co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer
import co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer

import io.reactivex.Observable

import mobi.garlavel.app.features.params.AppodealCacheSizeParams

interface ProjectInitializers {
    fun facebookInitializer(application: Application): Initializer {
        return FacebookInitializer(application)
    }

    fun facebookBiddingInitializer(application: Application): Initializer {
        return FacebookBiddingInitializer(application)
    }

    fun smaatoInitializer(application: Application, gdprObservable: Observable<GdprState>): Initializer {
        return SmaatoInitializer(application, gdprObservable)
    }

    fun inneractiveInitializer(application: Application, gdprObservable: Observable<GdprState>): Initializer {
        return InneractiveInitializer(application, gdprObservable)
    }

    fun amazonInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isInHouseNativeEnabled: Boolean
    ): Initializer {
        return AmazonInitializer(application, gdprObservable)
    }

    fun prebidInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isUserAgentMatchFs: Boolean,
        isDebugModeEnabled: Boolean
    ): Initializer {
        return PrebidInitializer(application, gdprObservable, isUserAgentMatchFs, isDebugModeEnabled)
    }

    /**
     * Both Appodeal cache params are narrowed with toInt() before reaching the constructor, and
     * isCcpaApplicable is passed separately from the CCPA fields each GdprState carries.
     */
    fun appodealInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isCcpaApplicable: Boolean
    ): Initializer {
        return AppodealInitializer(
            application,
            gdprObservable,
            appodealCacheSizeParams.maxCacheSize.toInt(),
            appodealCacheSizeParams.maxRetainCount.toInt(),
            isCcpaApplicable
        )
    }

    fun applovinInitializer(application: Application, gdprObservable: Observable<GdprState>): Initializer {
        // map converts each GdprState as it is emitted rather than once up front, so consent
        // changes published later still reach the initializer in the converted form.
        return AppLovinInitializer(application, gdprObservable.map { it.toConsentGdprState() }).toInitializer()
    }

    fun mintegralInitializer(application: Application, gdprObservable: Observable<GdprState>): Initializer {
        return MintegralInitializer(application, gdprObservable.map { it.toConsentGdprState() }).toInitializer()
    }

    fun yandexInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isCcpaApplicable: Boolean
    ): Initializer {
        // Reached only when a project keeps this default; after the failure report the method
        // still hands back an Initializer, built from InvalidInitializer, for callers to run.
        Assert.fail("There is no Yandex ad initializer for the project: ${Project.current}")
        return InvalidInitializer().toInitializer()
    }

    fun myTargetInitializer(
        application: Application,
        gdprObservable: Observable<GdprState>,
        isCcpaApplicable: Boolean
    ): Initializer {
        Assert.fail("There is no My Target ad initializer for the project: ${Project.current}")
        return InvalidInitializer().toInitializer()
    }
}

/**
 * Wraps a BundleInitializer as an anonymous Initializer that forwards runInitialization with the
 * same Bundle; the labeled this@toInitializer is required, since a bare this inside the object
 * would be the wrapper itself and the call would recurse forever.
 */
private fun BundleInitializer.toInitializer(): Initializer = object : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> =
        this@toInitializer.runInitialization(extras)
}

/**
 * Copies nine consent fields by name into the app.consent5 model; a new field in the source
 * GdprState is not carried over unless it is added here by hand.
 */
private fun GdprState.toConsentGdprState(): app.consent5.GdprState = app.consent5.GdprState(
    isApplicable = isApplicable,
    isTargetingInGdprEnabled = isTargetingInGdprEnabled,
    consentString = consentString,
    purposeConsents = purposeConsents,
    vendorConsents = vendorConsents,
    nonTcfConsentAvailable = nonTcfConsentAvailable,
    isLgpdAccepted = isLgpdAccepted,
    isCcpaAccepted = isCcpaAccepted,
    isCcpaApplicable = isCcpaApplicable
)
