/*
 * Lists the objects a ContentDescriptionComponent graph takes from the component that implements
 * this interface. Dagger treats each property and the api() function as a provision, so the
 * implementer must supply every one of them, from the tracker and REST interface to the system
 * services, auth objects and captcha store.
 */
package app.publish.di

import android.app.KeyguardManager
import android.view.inputmethod.InputMethodManager
import bus.UserSubComponentBus
import mobi.garlavel.captcha.store.CaptchaStore
import com.google.gson.Gson
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager
import co.`milavia`.bricks.rx.RxActivityResultManager
import schedulers.DataSchedulerHandler
import co.`milavia`.auth.social.token.SocialTokenProvider
import tracking.AccountPublishTracker

interface ContentDescriptionDependencies {
    val tracker: AccountPublishTracker
    fun api(): Retrofit.FunRestInterface
    val dispatchers: UserSubComponentBus
    val rxSchedulers: DataSchedulerHandler
    val gson: Gson
    val inputMethodManager: InputMethodManager
    val keyguardManager: KeyguardManager
    val rxActivityResultManager: RxActivityResultManager
    val authSessionManager: AuthSessionManager
    val socialTokenProvider: SocialTokenProvider
    val captchaStore: CaptchaStore
}
