/*
 * Routes REST errors from the bottom panel and the sharing actions either to gallery snackbars or
 * to the shared typical consumers. The constructor installs auth, verification, network and REST
 * handlers on the injected RequestErrorConsumer. attach merges both view models' error streams
 * into that consumer, and detach disposes the subscription. Only REST errors get gallery-specific
 * handling, in handleRestError.
 */
package mobi.garlavel.gallery_new.error

import android.app.Activity
import androidx.annotation.StringRes
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.Captcha
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel

@GalleryScope
class GalleryErrorController @Inject constructor(
    private val gallerySnackViewer: NewGallerySnackViewer,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val sharingActionsViewModel: SharingActionsViewModel,
    private val restErrorsConsumer: RequestErrorConsumer,
    private val activity: Activity,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Controller {
    /**
     * Held between attach and detach, and null while detached.
     */
    private var errorSubscription: Disposable? = null

    /**
     * Runs at construction, so the handlers are set before attach can pass any error to the
     * consumer.
     */
    init {
        restErrorsConsumer.apply {
            authErrorConsumer = TypicalRestConsumers.authErrorConsumer(activity)
            verificationErrorConsumer = TypicalRestConsumers.validationErrorConsumer(activity)
            netErrorConsumer = TypicalRestConsumers.netErrorConsumer(activity)
            restErrorConsumer = Consumer { handleRestError(it) }
        }
    }

    private fun handleRestError(e: FunCorpRestError) {
        // Errors whose status equals ZERO_CODE are dropped without any message.
        if (e.status == HttpResponseCode.ZERO_CODE.code) {
            return
        }

        if (e.status == HttpResponseCode.FORBIDDEN.code) {
            // Captcha requests on a 403 are dropped here with no notification.
            if (Captcha.isCaptchaRequest(e)) {
                return
            }
            // Known 403 error keys map to gallery snackbars. Unknown keys fall through to the
            // typical REST consumer, as do all non-403 statuses.
            when (e.error) {
                "you_are_blocked" -> showResNotification(R.string.blocked_user_work_smile_alert)
                "forbidden_for_banned" -> showResNotification(R.string.error_api_user_banned)
                "entity_abused" -> showResNotification(R.string.feed_action_abuse_fails_by_duplicate)
                "forbidden_for_deactivated" -> showResNotification(R.string.error_api_user_deleted)
                "profile_pins_to_many_pins_error" -> {
                    val errorStringFormat = activity.getString(R.string.profile_pins_to_many_pins_error)
                    // The resource string is a format that takes the configured maximum pinned
                    // memes count as its argument.
                    val error = String.format(
                        errorStringFormat,
                        appFeaturesHelper.pinnedMemesParams.maxMemes
                    )
                    showTextNotification(error)
                }
                else -> TypicalRestConsumers.restErrorConsumer(activity).accept(e)
            }
        } else {
            TypicalRestConsumers.restErrorConsumer(activity).accept(e)
        }
    }

    private fun showResNotification(@StringRes errorRes: Int) {
        gallerySnackViewer.showNotification(errorRes)
    }

    private fun showTextNotification(errorMessage: String) {
        gallerySnackViewer.showNotification(errorMessage)
    }

    override fun attach() {
        // Errors from both view models arrive through one subscription, and each is passed to
        // restErrorsConsumer, the same object configured in init.
        errorSubscription =
            Observable.merge(bottomPanelViewModel.errorsObservable, sharingActionsViewModel.errorsObservable)
                .subscribe(restErrorsConsumer::accept)
    }

    override fun detach() {
        errorSubscription?.dispose()
        // Clearing the field makes a repeated detach a no-op.
        errorSubscription = null
    }
}
