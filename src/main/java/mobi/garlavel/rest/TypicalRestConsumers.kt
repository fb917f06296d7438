/*
 * Builds ready-made handlers for RequestErrorConsumer's slots, in fragment and activity variants.
 * The net and REST consumers create a new GarlaVelRestErrorReporter for each error. The validation
 * consumers start DialogCaptchaActivity for a result, passing the url under "intent.url". The auth
 * consumer starts AuthActivity.
 */
package mobi.garlavel.rest

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.nets.NetError
import io.reactivex.functions.Consumer
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.RestErrorHelper
import mobi.garlavel.social.auth.AuthActivity

object TypicalRestConsumers {

    @JvmStatic
    fun netErrorConsumer(fragment: Fragment): Consumer<NetError> {
        // requireContext runs when an error arrives, not when the consumer is built, so it throws
        // if the fragment is detached by then.
        return Consumer { netError: NetError -> GarlaVelRestErrorReporter<Fragment>(fragment.requireContext()).report(fragment, netError) }
    }

    @JvmStatic
    fun restErrorConsumer(fragment: Fragment): Consumer<FunCorpRestError> {
        return Consumer { e: FunCorpRestError -> GarlaVelRestErrorReporter<Fragment>(fragment.requireContext()).onHttpError(fragment, e.status, e) }
    }

    @JvmStatic
    @JvmOverloads
    fun validationErrorConsumer(activity: Activity, resultCode: Int = 376): Consumer<String> {
        return Consumer { url: String ->
            RestErrorHelper.startVerificationForResult(
                    activity,
                    DialogCaptchaActivity::class.java,
                    "intent.url",
                    url,
                    resultCode)
        }
    }

    @JvmStatic
    fun netErrorConsumer(activity: Activity): Consumer<NetError> {
        return Consumer { netError: NetError -> GarlaVelRestErrorReporter<Activity>(activity).report(activity, netError) }
    }

    @JvmStatic
    fun restErrorConsumer(activity: Activity): Consumer<FunCorpRestError> {
        return Consumer { e: FunCorpRestError -> GarlaVelRestErrorReporter<Activity>(activity).onHttpError(activity, e.status, e) }
    }

    @JvmStatic
    @JvmOverloads
    fun validationErrorConsumer(fragment: Fragment, resultCode: Int = 376): Consumer<String> {
        // Same as the activity variant, but the result is delivered to the fragment.
        return Consumer { url: String ->
            RestErrorHelper.startVerificationForResult(
                    fragment,
                    DialogCaptchaActivity::class.java,
                    "intent.url",
                    url,
                    resultCode)
        }
    }

    @JvmStatic
    fun authErrorConsumer(context: Context): Consumer<Any> {
        // The received value is ignored; every call starts AuthActivity with the fixed string
        // "response_401".
        return Consumer { context.startActivity(AuthActivity.createIntent(context, "response_401")) }
    }
}
