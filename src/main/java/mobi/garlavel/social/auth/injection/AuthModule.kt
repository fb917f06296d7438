/*
 * Provides activity-scoped auth bindings: an AuthReasonProvider chosen by the type of the hosting
 * activity, and one SocialAuthenticator per social network, each told apart by a qualifier
 * annotation. Every authenticator comes from the authenticators factory in
 * ConfigProvider.getCurrentConfig(). That config is read when Dagger first creates the binding for
 * an activity component. Each factory call receives the activity result manager, age restriction
 * settings, app keys or Google helpers it needs.
 */
package mobi.garlavel.social.auth.injection

import android.app.Activity
import android.content.Context
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.token.GoogleOldTokenProvider
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.RxActivityResultManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.anlytics.impl.AuthActivityAuthReasonProvider
import mobi.garlavel.social.auth.anlytics.impl.MenuAuthReasonProvider
import mobi.garlavel.social.auth.anlytics.impl.UnknownAuthReasonProvider
import mobi.garlavel.social.auth.injection.social.facebook.FacebookPermissionsCriterionImpl
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import mobi.garlavel.util.google.PlayServicesAvailabilityController

@Module
class AuthModule {

    @Provides
    @ActivityScope
    fun provideAuthReasonProvider(activity: Activity,
                                  currentMenuItemProvider: Lazy<CurrentMenuItemProvider>): AuthReasonProvider {
        // The activity type decides where the auth reason comes from; Lazy keeps
        // CurrentMenuItemProvider from being obtained unless the activity is a MenuActivity.
        return when (activity) {
            is AuthActivity -> AuthActivityAuthReasonProvider(activity)
            is MenuActivity -> {
                val provider = currentMenuItemProvider.get()
                MenuAuthReasonProvider(provider)
            }
            else -> {
                // Any other activity is reported through Assert.fail; if that call returns, an
                // UnknownAuthReasonProvider is used so the binding still yields a value.
                Assert.fail("can't get auth reason for ${activity::class.simpleName}")
                UnknownAuthReasonProvider()
            }
        }
    }

    @Provides
    @ActivityScope
    @FacebookAuthenticator
    fun provideFacebookAuthenticator(activityResultManager: RxActivityResultManager,
                                     appFeaturesHelper: GarlaVelAppFeaturesHelper,
                                     context: Context): SocialAuthenticator {
        // Facebook receives a permissions criterion built over the features helper, plus the age
        // restriction flag and minimum age from ageRestrictionParams.
        return ConfigProvider.getCurrentConfig().auth.authenticators.facebookAuthenticator(
                activityResultManager,
                FacebookPermissionsCriterionImpl(appFeaturesHelper),
                appFeaturesHelper.ageRestrictionParams.isFacebookAgeRestriction,
                appFeaturesHelper.ageRestrictionParams.minAge,
                context)
    }

    @Provides
    @ActivityScope
    @VkAuthenticator
    fun provideVkAuthenticator(activityResultManager: RxActivityResultManager): SocialAuthenticator {
        // VK needs only the activity result manager.
        return ConfigProvider.getCurrentConfig().auth.authenticators.vkAuthenticator(activityResultManager)
    }

    @Provides
    @ActivityScope
    @TwitterAuthenticator
    fun provideTwitterAuthenticator(): SocialAuthenticator {
        // Unlike the other factories, the Twitter one is called with no arguments.
        return ConfigProvider.getCurrentConfig().auth.authenticators.twitterAuthenticator()
    }

    @Provides
    @ActivityScope
    @OdnoklassnikiAuthenticator
    fun provideOdnoklassnikiAuthnticator(context: Context, activityResultManager: RxActivityResultManager, secretKeeper: SecretKeeper): SocialAuthenticator {
        return ConfigProvider.getCurrentConfig().auth.authenticators.odnoklassnikiAuthenticator(
                context, activityResultManager, secretKeeper.okAppId, secretKeeper.okAppKey, secretKeeper.odnoklassnikiRedirectUrl)
    }

    @Provides
    @ActivityScope
    @GoogleAuthenticator
    fun provideGoogleAuthenticator(activityResultManager: RxActivityResultManager,
                                   garlaVelOAuthRequest: GarlaVelOAuthRequest,
                                   googleLoginCredentialsProvider: GoogleLoginCredentialsProvider,
                                   playServicesAvailabilityController: PlayServicesAvailabilityController,
                                   appFeaturesHelper: GarlaVelAppFeaturesHelper): SocialAuthenticator {
        // Google receives two method references, observeAvailability and getSelfPersonFromGoogle,
        // so the authenticator calls these itself rather than getting their results. A new
        // GoogleOldTokenProvider is created each time this binding is provided.
        return ConfigProvider.getCurrentConfig().auth.authenticators.googleAuthenticator(
                activityResultManager,
                googleLoginCredentialsProvider,
                appFeaturesHelper.ageRestrictionParams.isGoogleAgeRestriction,
                appFeaturesHelper.ageRestrictionParams.minAge,
                playServicesAvailabilityController::observeAvailability,
                garlaVelOAuthRequest::getSelfPersonFromGoogle,
                GoogleOldTokenProvider())
    }

    @Provides
    @ActivityScope
    @AppleAuthenticator
    fun provideAppleAuthenticator(): SocialAuthenticator =
        ConfigProvider.getCurrentConfig().auth.authenticators.appleAuthenticator()
}
