/*
 * Routes errors from the gallery's reaction and sharing view models to user-facing messages. The
 * constructor wires the shared RequestErrorConsumer and points its REST-error slot at
 * handleRestError. Lifecycle callbacks subscribe to both view models' error streams and pass each
 * error to that consumer. handleRestError turns known forbidden-error codes into gallery snacks
 * and hands everything else to the default handler.
 */
package app.gallery.errors

import android.app.Activity
import com.americasbestpics.R
import io.reactivex.disposables.Disposable
import app.gallery.events.GallerySnackHelper
import app.experiments3.FeatureConfig
import lifecycle.listener.LifecycleListener
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.functions.Consumer
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.Captcha
import io.reactivex.Observable
import app.smile.reaction.SmileReactionViewModel
import app.republish.ContentActionViewModel

class GalleryErrorPresenter(
    private val gallerySnackViewer: GallerySnackHelper,
    private val bottomPanelViewModel: SmileReactionViewModel,
    private val sharingActionsViewModel: ContentActionViewModel,
    private val restErrorsConsumer: RequestErrorConsumer,
    private val activity: Activity,
    private val appFeaturesHelper: FeatureConfig,
) : LifecycleListener {

    init {
        // Auth, validation and network failures keep the stock handlers bound to the activity;
        // only the REST-error slot is overridden.
        restErrorsConsumer.authErrorConsumer = TypicalRestConsumers.authErrorConsumer(activity)
        restErrorsConsumer.verificationErrorConsumer = TypicalRestConsumers.validationErrorConsumer(activity)
        restErrorsConsumer.netErrorConsumer = TypicalRestConsumers.netErrorConsumer(activity)
        restErrorsConsumer.restErrorConsumer = Consumer { handleRestError(it) }
    }

    private fun forwardError(e: Throwable) {
        // Dispatch goes through the consumer configured in init.
        restErrorsConsumer.accept(e)
    }

    private fun handleRestError(e: FunCorpRestError) {
        val status = e.status
        // Status zero is dropped without any message. A forbidden response that Captcha recognizes
        // as a captcha request is dropped too. Other forbidden errors with a listed code show
        // their snack and stop; for example, a 403 with "entity_abused" shows the duplicate-abuse
        // message. Any other code or status falls through to the default consumer below.
        when {
            status == HttpResponseCode.ZERO_CODE.code -> return
            status == HttpResponseCode.FORBIDDEN.code -> {
                if (Captcha.isCaptchaRequest(e)) {
                    return
                }

                when (e.error) {
                    "you_are_blocked" -> {
                        showSnackMessage(R.string.blocked_user_work_smile_alert)
                        return
                    }
                    "forbidden_for_banned" -> {
                        showSnackMessage(R.string.error_api_user_banned)
                        return
                    }
                    "entity_abused" -> {
                        showSnackMessage(R.string.feed_action_abuse_fails_by_duplicate)
                        return
                    }
                    "forbidden_for_deactivated" -> {
                        showSnackMessage(R.string.error_api_user_deleted)
                        return
                    }
                    "profile_pins_to_many_pins_error" -> {
                        // The pins message is a format string, filled here with the configured
                        // maximum number of pinned memes.
                        showSnackText(
                            String.format(
                                activity.getString(R.string.profile_pins_to_many_pins_error),
                                appFeaturesHelper.pinnedMemesParams.maxMemes
                            )
                        )
                        return
                    }
                }
            }
        }

        TypicalRestConsumers.restErrorConsumer(activity).accept(e)
    }

    private fun showSnackMessage(error: Int) {
        gallerySnackViewer.showSnack(error)
    }

    private fun showSnackText(error: String?) {
        gallerySnackViewer.showSnackText(error)
    }

    //region Subscriptions
    private var subscription: Disposable? = null

    override fun onStart() {
        // Releases the subscription made in onStop and clears the field; this does nothing when
        // there is none.
        subscription?.dispose()
        subscription = null
    }

    override fun onStop() {
        // Merges both view models' error streams and sends each error to forwardError, keeping the
        // disposable so onStart can release it.
        subscription = Observable.merge(
            bottomPanelViewModel.observeErrors(),
            sharingActionsViewModel.observeErrors()
        ).subscribe(this::forwardError)
    }
    //endregion
}
