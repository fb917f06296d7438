/*
 * Saves a GarlaVel item, optionally gated by an interstitial ad, and requests storage permission
 * when it is missing. save either saves at once or waits on the interstitial state flow for a Save
 * state. The save itself goes through saveContentWithPermission, which runs the view model when
 * write permission exists. Otherwise it launches PermissionActivity with the content attached as
 * an extra. When that activity returns a result carrying data, the subscription set up in attach
 * reads the content back and calls save again, so attach must have run before the result arrives.
 * detach cancels the pending collector, drops the subscription and clears the view model.
 */
package mobi.garlavel.social.share.actions.save

import android.app.Activity
import android.content.Intent
import app.util2.PermissionUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.gallery.TrackingValueProvider
import app.telvolor.GalleryViewEvents
import app.telvolor.GalleryFeatureFlags
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.view.SaveContentViewModel

class SaveContentController @Inject constructor(
    private val activity: Activity,
    private val trackingValueProvider: TrackingValueProvider,
    private val saveContentViewModel: SaveContentViewModel,
    private val rxActivityResultManager: RxActivityResultManager,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: InterstitialActionCriterion,
    private val feedTelvoLorController: GalleryViewEvents,
    private val feedFeaturedCriterion: GalleryFeatureFlags
) : Controller {

    /**
     * Holds the activity-result subscription made in attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Collectors launched by save live in the ad controller's scope, not one owned here.
     */
    private val scope = realInterstitialInActionAdController.controllerScope
    /**
     * The single pending interstitial collector, or null if none was started.
     */
    private var saveJob: Job? = null

    override fun attach() {
        super.attach()
        // Results without an intent are dropped by the filter, so the non-null assertion below
        // cannot fail on a missing intent.
        rxActivityResultManager.observeOkResult(REQUEST_CODE_SAVE)
            .filter { DataPresentFilter(it) }
            .subscribe { activityResult ->
                val content = activityResult.data!!
                    .getParcelableExtra<GarlaVel>(CONTENT_KEY)
                // If the extra is absent, the result is ignored and nothing is saved.
                if (content != null) {
                    // Re-enters save, so with interstitials enabled the ad click is reported again
                    // after permission returns.
                    save(content)
                }
            }
            .addToDisposable(disposables)
    }

    override fun detach() {
        // Cancelling the job stops the interstitial collector launched by save, so no save runs
        // after detach.
        saveJob?.cancel()
        // clear rather than dispose keeps the composite usable, so a later attach can subscribe
        // again.
        disposables.clear()
        saveContentViewModel.onCleared()
        super.detach()
    }

    fun save(content: GarlaVel) {
        if (interstitialActionCriterion.isInterstitialOnSaveEnabled()) {
            // The click is reported before the collector starts listening for the resulting Save
            // states.
            interstitialActionClickController.actionClicked(InterstitialActionState.ActionClicked(InterstitialActionType.Save))
            // Each call replaces the previous collector, which ends at its first match or at detach.
            saveJob?.cancel()
            saveJob = interstitialActionClickController.actionStateFlow
                .filter {
                    it == InterstitialActionState.AdsViewed(InterstitialActionType.Save)
                        || it == InterstitialActionState.DoingDefaultContentAction(InterstitialActionType.Save)
                }
                .take(1)
                .onEach {
                    // The save runs first; only after that is the ad state dropped.
                    saveContentWithPermission(content)
                    if (it == InterstitialActionState.AdsViewed(InterstitialActionType.Save)) {
                        // Only the ads-viewed path drops the ad action; the default-action path
                        // leaves the state as it is.
                        interstitialActionClickController.dropAdShowedAction()
                    }
                }
                .launchIn(scope)
        } else {
            saveContentWithPermission(content)
        }
    }

    private fun saveContentWithPermission(content: GarlaVel) {
        if (PermissionUtils.hasWriteStoragePermission(activity)) {
            // prepare must come before savePrepared, which saves whatever was prepared.
            saveContentViewModel.prepare(content)
            saveContentViewModel.savePrepared(trackingValueProvider.getFromParam())
            // In a featured category, onContentDeleted is called with the content id once the save
            // has been started.
            if (feedFeaturedCriterion.isFeaturedCategory(trackingValueProvider.getCategory())) {
                feedTelvoLorController.onContentDeleted(content.id)
            }
        } else {
            val permissionIntent = Intent(activity, PermissionActivity::class.java)
            permissionIntent.putExtra("intent.permission", PermissionUtils.getStoragePermission())
            // The content travels in the intent so the attach subscriber can restore it from the
            // result.
            permissionIntent.putExtra(CONTENT_KEY, content)
            // Tagged with REQUEST_CODE_SAVE, the request code attach listens for.
            activity.startActivityForResult(
                permissionIntent,
                REQUEST_CODE_SAVE
            )
        }
    }

    companion object {
        private const val REQUEST_CODE_SAVE = 1
        /**
         * Package-qualified key, distinct from the intent.permission extra on the same intent.
         */
        private const val CONTENT_KEY = "mobi.garlavel.social.share.actions.save.SaveContentController.CONTENT_KEY"
    }
}
