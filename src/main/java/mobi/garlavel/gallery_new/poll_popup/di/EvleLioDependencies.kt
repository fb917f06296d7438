/*
 * Declares the outside objects the popup's component graph is built on. The component factory
 * takes an implementation as its dependencies argument. Any binding in the graph can request these
 * properties, as provideAuthenticator in EvleLioFeatureModule does with three of them.
 */
package mobi.garlavel.gallery_new.poll_popup.di

import android.app.Activity
import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.google.gson.Gson
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Component dependency: each property becomes a provision in EvleLioComponent. The implementer
 * owns these objects, and this graph never creates them.
 */
interface EvleLioDependencies {

    val context: Context

    /**
     * Typed as Activity, while the component factory binds a FragmentActivity; these are separate
     * keys, so code in the graph can ask for either type.
     */
    val activity: Activity

    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val innerEventsTracker: InnerEventsTracker
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val evleLioExperimentManager: EvleLioExperimentManager
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper

    val gson: Gson
    val prefs: Prefs
    /**
     * secretKeeper, appInstallationManager and authSessionManager feed provideAuthenticator in
     * EvleLioFeatureModule.
     */
    val secretKeeper: SecretKeeper
    val appInstallationManager: AppInstallationManager

    val onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager
    val authSessionManager: AuthSessionManager
    val galleryItemStateController: GalleryItemStateController
}
