/*
 * Runs a content save alongside an interstitial ad load, shows the ad when both report true, then
 * plays a done animation or shows a network-failure message. onSaveStarted builds one Rx chain
 * from the repository, with a cancelable progress dialog covering the save and ad load. If the
 * fragment isn't appeared when the chain emits, the animation is parked in pendingAction. The
 * visibility stream set up in init replays it later. saveDisposable is shared by that chain and
 * the dialog's cancel listener.
 */
package mobi.garlavel.social.share.video.view.loader

import android.app.Activity
import android.content.DialogInterface
import android.widget.LinearLayout
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationHost
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.social.share.video.view.SaveContentUIController
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.animation.lottie.LottieAnimation

@GalleryScope
internal class SaveLoaderUiController @Inject constructor(
    internal val repository: SaveWithInterstitialAdRepository,
    internal val fragment: GalleryFragment,
    internal val activity: Activity,
    internal val galleryLottieAnimatorHolder: GalleryLottieAnimatorHolder,
    internal val snackHelper: SnackHelper,
    internal val bottomNavigationCriterion: BottomNavigationCriterion,
    fragmentAppearedProvider: FragmentAppearedProvider
) : SaveContentUIController() {

    /**
     * Disposing this cancels the save and removes ad listeners through the repository's
     * cancellables, and its doFinally closes the dialog.
     */
    var saveDisposable: Disposable? = null
    /**
     * Deferred work for the next appearance; only showSuccessSaveAnimation clears it.
     */
    var pendingAction: (() -> Unit)? = null
    private val progressDialog by lazy {
        // Cancelling the dialog disposes the running save chain, which also stops the saving in
        // progress.
        CancelableProgressDialogController(fragment.childFragmentManager, DialogInterface.OnCancelListener {
            saveDisposable.safeDispose()
            saveDisposable = null
        })
    }
    private val doneAnimation = LottieAnimation(R.raw.done, Integer.MAX_VALUE)

    init {
        // switchMap drops a pending timer on any visibility change: appearing then hiding within
        // the 1000 ms delay cancels the replay, and the next appearance starts a fresh wait.
        fragmentAppearedProvider.fragmentAppeared
            .switchMap { visible ->
                if (visible && pendingAction != null) {
                    Observable.timer(timerDelay, TimeUnit.MILLISECONDS)
                        .map { visible }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            pendingAction?.invoke()
                        }
                } else {
                    Observable.just(visible)
                }
            }.subscribe()
    }

    private fun showSuccessSaveAnimation() {
        if (galleryLottieAnimatorHolder.hasAnimator()) {
            galleryLottieAnimatorHolder.animator.startAnimation(doneAnimation)
        }
        pendingAction = null
    }

    override fun onSaveStarted(content: GarlaVel, from: String, minTimeSec: Float, maxTimeSec: Float) {
        // Starting a new save disposes any earlier chain, cancelling its save and ad listeners.
        saveDisposable.safeDispose()
        // doFinally sits before concatMap, so the dialog closes once the save and ad load finish,
        // before the ad is shown.
        saveDisposable = repository.saveContentAndLoadAd(content, from)
            .doOnSubscribe { progressDialog.showLoadingDialog() }
            .doFinally { progressDialog.dismissLoadingDialog() }
            .concatMap { result ->
                if (result) {
                    // Reached only when both the save and the ad load reported true; showAd emits
                    // true after dismissal, or false if the ad can't be shown.
                    repository.showAd()
                } else {
                    Observable.just(result)
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (fragment.isAppeared) {
                    showSuccessSaveAnimation()
                } else {
                    // Deferred; the init stream runs it one second after the fragment next
                    // appears.
                    pendingAction = this::showSuccessSaveAnimation
                }
            }, {
                // Anchors the snackbar to the bottom navigation container only when that
                // navigation is enabled and the activity hosts it; otherwise it attaches to the
                // activity, shown for 500 ms.
                val hostView = if (bottomNavigationCriterion.isBottomNavigationEnabled()
                    && activity is BottomNavigationHost
                ) {
                    // if bottom navigation enabled - host view contains it
                    activity.findViewById<LinearLayout>(R.id.llBottomNavigationViewContainer)
                } else {
                    null
                }
                if (hostView != null) {
                    snackHelper.showNotification(hostView, R.string.feed_action_save_fails_by_network, notificationDuration)
                } else {
                    snackHelper.showNotification(activity, R.string.feed_action_save_fails_by_network, notificationDuration)
                }
            })
    }

    companion object {
        /**
         * Each provider is a () -> Long, so it serves directly as the lazy initializer.
         */
        private val timerDelay: Long by lazy(TimerDelayProvider)
        val notificationDuration: Long by lazy(NotificationDurationProvider)
    }
}
