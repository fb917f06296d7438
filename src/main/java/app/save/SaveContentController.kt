/*
 * Saves content to storage. If the storage permission is missing, it first asks for it through
 * PermissionActivity. If an experiment flag is on, it first passes the save through an
 * interstitial ad action flow. The permission result comes back through the activity result
 * dispatcher. That result carries the content under CONTENT_KEY and feeds it back into save. The
 * result subscriptions and the pending coroutine job are kept in fields so the lifecycle callbacks
 * can drop them.
 */
package app.save

import android.app.Activity
import android.content.Intent
import app.actions.ActionEvent
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import app.ads.state.RealInterstitialInActionAdController
import app.ads2.AdsController
import app.telvolor.GalleryFeatureFlags
import app.telvolor.GalleryViewEvents
import app.gallery2.KeyValueItem
import app.results.ActivityResultDispatcher
import app.savecontent.ContentSaveController
import app.util2.PermissionUtils
import ads.criteria.SafetyAdCriteria
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.addTo
import lifecycle.listener.LifecycleListener

class SaveContentController(
        private val activity: Activity,
        private val trackingValueProvider: KeyValueItem,
        private val saveContentViewModel: ContentSaveController,
        private val rxActivityResultManager: ActivityResultDispatcher,
        private val interstitialActionClickController: AdsController,
        private val realInterstitialInActionAdController: RealInterstitialInActionAdController, // scope here
        private val interstitialActionCriterion: SafetyAdCriteria,
        private val feedTelvoLorController: GalleryViewEvents,
        private val feedFeaturedCriterion: GalleryFeatureFlags
) : LifecycleListener {

    /**
     * Holds the activity-result subscriptions until onStart clears them.
     */
    private val disposables = CompositeDisposable()
    /**
     * The gated save is collected in the ad controller's scope, not in a scope owned by this
     * class.
     */
    private val coroutineScope: CoroutineScope = realInterstitialInActionAdController.scope
    /**
     * Only one ad-gated save waits at a time, because each new save cancels the previous one.
     */
    private var saveJob: Job? = null


    override fun onStart() {
        // Drops any waiting ad-gated save and every result subscription, and releases the view
        // model.
        saveJob?.cancel()
        disposables.clear()
        saveContentViewModel.release()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Each onStop adds another subscription, and they pile up until the next onStart clears
        // them. A result with no data or no content is ignored.
        rxActivityResultManager.observeOkResults(REQUEST_CODE)
                .filter { it.data != null }
                .subscribe {
                    val garlaVel = it.data!!
                            .getParcelableExtra<GarlaVel>(CONTENT_KEY)
                    garlaVel?.let {
                        save(it)
                    }
                }
                .addTo(disposables)

    }

    fun save(content: GarlaVel) {

        // The click is reported first. Saving then waits for AdsViewed or
        // DoingDefaultContentAction for Save. take(1) makes sure the content is saved only once.
        if (interstitialActionCriterion.isExperimentDEnabled) {
            interstitialActionClickController.onActionClicked(ActionEvent.ActionClicked(InterstitialActionType.Save))
            saveJob?.cancel()
            saveJob = interstitialActionClickController.getStateObservable()
                    .filter { it == ActionEvent.AdsViewed(InterstitialActionType.Save) || it == ActionEvent.DoingDefaultContentAction(InterstitialActionType.Save) }
                    .take(1)
                    .onEach { state ->
                        saveOrRequestPermission(content)
                        // The controller is reset only after an ad was viewed. On the
                        // default-action path its state is left as it is.
                        if (state == ActionEvent.AdsViewed(InterstitialActionType.Save)) {
                            interstitialActionClickController.reset()
                        }
                    }.launchIn(coroutineScope)
        } else {
            saveOrRequestPermission(content)
        }

    }

    private fun saveOrRequestPermission(content: GarlaVel) {
        // With the permission granted, the content is handed to the view model and saved with the
        // tracking source.
        if (PermissionUtils.hasWriteStoragePermission(activity)) {
            saveContentViewModel.setPendingContent(content)
            saveContentViewModel.saveContent(trackingValueProvider.fromParam)
            // For a featured category, the feed is told the content id was removed.
            if (feedFeaturedCriterion.isFeaturedCategory(trackingValueProvider.category)) {
                feedTelvoLorController.onContentDeleted(content.id)
            }
        } else {
            // The content is sent with the intent so that a result returning it under CONTENT_KEY
            // can be saved.
            val intent = Intent(activity, PermissionActivity::class.java)
                    .putExtra("intent.permission", PermissionUtils.getStoragePermission())
                    .putExtra(CONTENT_KEY, content)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        /**
         * The same code is used to start the permission activity and to filter the results, so
         * both must stay equal.
         */
        private const val REQUEST_CODE = 1
        private const val CONTENT_KEY = "mobi.garlavel.social.share.actions.save.SaveContentController.CONTENT_KEY"
    }
}
