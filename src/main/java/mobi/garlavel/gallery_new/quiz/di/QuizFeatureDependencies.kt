/*
 * Declares everything the quiz component needs from outside its own module. Dagger treats each
 * property as a provision, so these types can be injected in the quiz graph, for example as
 * QuizFeatureModule's parameters.
 */
package mobi.garlavel.gallery_new.quiz.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extraElements.criterions.QuizCriterion
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController
import mobi.garlavel.util.SnackHelper

interface QuizFeatureDependencies {

    val context: Context

    val prefs: Prefs

    val secretKeeper: SecretKeeper

    val authSessionManager: AuthSessionManager

    /**
     * Combined with authSessionManager and secretKeeper in QuizFeatureModule to build the
     * Authenticator.
     */
    val appInstallationManager: AppInstallationManager

    val shareController: ShareController

    /**
     * QuizAnalytics sends all of its quiz events through this tracker.
     */
    val innerEventsTracker: InnerEventsTracker

    val innerStat: InnerStat

    val resourcesProvider: ResourcesProvider

    val galleryItemStateController: GalleryItemStateController

    val quizCriterion: QuizCriterion

    val sharePopupController: NonContentSharePopupViewController

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * MVIKotlin store factory available to the quiz stores.
     */
    val storeFactory: StoreFactory

    val snackHelper: SnackHelper

    val toolbarController: ToolbarController
}
