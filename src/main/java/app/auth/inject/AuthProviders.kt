/*
 * Builds auth-related objects on request. It picks an AuthReasonProvider by activity type and
 * creates SocialAuthenticators by delegating to the authenticator factory in
 * ProjectModules.platformModule. Feature-config age restriction values, result dispatchers and
 * callbacks are passed into that factory. The class holds no state of its own, so each call
 * depends only on its arguments and the platform module.
 */
package app.auth.inject

import android.app.Activity
import android.content.Context
import app.assertion.Assert
import app.auth.facebook.GoogleTokenProvider
import auth.token.AuthActivityTokenProvider
import auth.token.FallbackTokenProvider
import auth.token.MenuItemTokenProvider
import app.auth3.SocialAuthenticator
import app.config2.ProjectModules
import javax.inject.Provider
import app.download.MenuItemState
import auth.reason.AuthReasonProvider
import facebook.permissions.FacebookPermissionUsageChecker
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.util.google.PlayServicesAvailabilityController

class AuthProviders {

    /**
     * For a MenuActivity, the Provider is read at call time, so the reason reflects whichever menu
     * item is current at that moment.
     */
    fun authReason(
        activity: Activity,
        currentMenuItemProvider: Provider<MenuItemState>
    ): AuthReasonProvider = when (activity) {
        is AuthActivity -> AuthActivityTokenProvider(activity)
        is MenuActivity -> MenuItemTokenProvider(
            currentMenuItemProvider.get()
        )
        else -> {
            // An unknown activity type is reported through Assert.fail. If that call returns,
            // FallbackTokenProvider becomes the result.
            Assert.fail("can't get auth reason for ${activity::class.simpleName}")
            FallbackTokenProvider()
        }
    }

    /**
     * The Twitter and Apple authenticators need no arguments and come straight from the platform
     * factory.
     */
    fun twitterAuthenticator2(): SocialAuthenticator =
        ProjectModules.platformModule.auth.authenticators.twitterAuthenticator()

    fun appleAuthenticator2(): SocialAuthenticator =
        ProjectModules.platformModule.auth.authenticators.appleAuthenticator()

    fun facebookAuthenticator(
        activityResultManager: app.results.ActivityResultDispatcher,
        appFeaturesHelper: app.experiments3.FeatureConfig,
        context: Context
    ): SocialAuthenticator = with(ProjectModules.platformModule.auth.authenticators) {
        // Facebook gets a permission checker built from the feature config, plus a
        // Facebook-specific age-restriction flag and the shared minAge.
        facebookAuthenticator(
            activityResultManager,
            FacebookPermissionUsageChecker(appFeaturesHelper),
            appFeaturesHelper.ageRestrictionParams2.isFacebookAgeRestriction,
            appFeaturesHelper.ageRestrictionParams2.minAge,
            context
        )
    }

    fun googleAuthenticator(
        activityResultManager: app.results.ActivityResultDispatcher,
        garlaVelOAuthRequest: mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest,
        googleLoginCredentialsProvider: GoogleLoginCredentialsProvider,
        playServicesAvailabilityController: PlayServicesAvailabilityController,
        appFeaturesHelper: app.experiments3.FeatureConfig
    ): SocialAuthenticator = with(ProjectModules.platformModule.auth.authenticators) {
        // The method references let the authenticator request Play Services availability and fetch
        // the signed-in person only when it needs them. The age flag here is Google-specific,
        // while minAge is shared with Facebook.
        googleAuthenticator(
            activityResultManager,
            googleLoginCredentialsProvider,
            appFeaturesHelper.ageRestrictionParams2.isGoogleAgeRestriction,
            appFeaturesHelper.ageRestrictionParams2.minAge,
            playServicesAvailabilityController::makeGPSAvailable,
            garlaVelOAuthRequest::getSelfPersonFromGoogle,
            GoogleTokenProvider()
        )
    }

    fun secretAuthenticator(
        context: Context,
        activityResultManager: app.results.ActivityResultDispatcher,
        secretKeeper: app.cyleza.OkConfig
    ): SocialAuthenticator = with(ProjectModules.platformModule.auth.authenticators) {
        // The app id, app key and redirect URI all come from the OkConfig argument, so this
        // authenticator is configured entirely by that object.
        odnoklassnikiAuthenticator(
            context,
            activityResultManager,
            secretKeeper.okAppId,
            secretKeeper.okAppKey,
            secretKeeper.redirectUri
        )
    }

    fun sessionAuthenticator(
        activityResultManager: app.results.ActivityResultDispatcher
    ): SocialAuthenticator =
        with(ProjectModules.platformModule.auth.authenticators) {
            // Only the result dispatcher is passed to vkAuthenticator; no feature config or age
            // restriction applies here.
            vkAuthenticator(activityResultManager)
        }
}
