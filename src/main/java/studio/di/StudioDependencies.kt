/*
 * Lists what the studio component needs from outside, each through its own getter. This covers the
 * Context and system services, analytics trackers, experiment and feature configuration, network,
 * storage and account objects. An implementation is passed to StudioComponent.Factory.create.
 */
package studio.di

import android.app.KeyguardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.account.AccountUpdater
import app.analytics.AnalyticsEventSender
import app.auth3.SocialLoginManager
import app.bans.popup.BanViewState
import app.bitmap.pool.BitmapPoolHolder
import app.coroutines.DispatcherProvider
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.network2.NetworkMonitor
import app.notifications.menu.CounterUpdater
import app.player.ExoPlayerFactory
import app.profile2.ProfileFlags
import app.results.ActivityResultDispatcher
import mobi.garlavel.captcha.store.CaptchaStore
import com.google.gson.Gson
import mobi.garlavel.studio.ab.StudioCriterion
import geo.GeoAnalyticsTracker
import geo.GeoCriterion
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import dalrarix.CropBoundariesRepository
import mobi.garlavel.app.prefs.Prefs
import publication.PublicationStatusStore
import mobi.garlavel.core.resources.ResourcesProvider
import crop.CropStateHolder
import store.StoreFactory
import user.ban.BanInfoStore

interface StudioDependencies {

    fun getStudioCriterion(): StudioCriterion

    fun getBanViewState(): BanViewState

    fun getRxActivityResultManager(): ActivityResultDispatcher

    fun getContext(): Context

    fun getAccountUpdater(): AccountUpdater

    /**
     * Returns the AnalyticsEventSender type that InnerEventsTimesTracker wraps for player times.
     */
    fun getInnerEventsTracker(): AnalyticsEventSender

    fun getGeoAnalyticsTracker(): GeoAnalyticsTracker

    fun api(): Retrofit.FunRestInterface

    fun getStoreFactory(): StoreFactory

    fun getGson(): Gson

    fun getGeoCriterion(): GeoCriterion

    fun getGarlaVelAppExperimentsHelper(): Experiments2

    /**
     * FeatureConfig is the type AdRevenueTracker reads its revenue threshold and enable flag from.
     */
    fun getGarlaVelAppFeaturesHelper(): FeatureConfig

    fun getInputMethodManager(): InputMethodManager

    fun getExoPlayerFactory(): ExoPlayerFactory

    /**
     * Prefs is the type PrefsRevenueStore writes revenue to, though that store receives it through
     * a Provider.
     */
    fun getPrefs(): Prefs

    fun getProfileFlags(): ProfileFlags

    fun getResourcesProvider(): ResourcesProvider

    fun getSocialTokenProvider(): SocialLoginManager

    fun getBanInfoStore(): BanInfoStore

    fun getCropStateHolder(): CropStateHolder

    /**
     * KeyguardManager and InputMethodManager are Android system services exposed directly rather
     * than looked up from the Context.
     */
    fun getKeyguardManager(): KeyguardManager

    fun getCaptchaStore(): CaptchaStore

    fun getBitmapPoolHolder(): BitmapPoolHolder

    fun getAuthSessionManager(): AuthSessionManager

    fun getCropBoundariesRepository(): CropBoundariesRepository

    fun getDispatcherProvider(): DispatcherProvider

    fun getConnectivityMonitor(): NetworkMonitor

    fun getPublicationStatusStore(): PublicationStatusStore

    fun getCounterUpdater(): CounterUpdater
}
