/*
 * Lists what the description activity component takes from outside: account, auth, ban, captcha,
 * activity-result, JSON, input-method, keyguard and social-token services. Dagger exposes each
 * property as a binding inside the component.
 */
package mobi.garlavel.studio.publish.description.di.activity

import android.app.KeyguardManager
import android.view.inputmethod.InputMethodManager
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import javax.inject.Named
import mobi.garlavel.bans.unification.BanStore
import mobi.garlavel.bans.user.BanUpdateHelper
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.messenger.backend.account.AccountUpdater
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager

interface ContentDescriptionActivityDependencies {

    val accountUpdater: AccountUpdater
    val authSessionManager: AuthSessionManager
    val banStore: BanStore
    val banUpdateHelper: BanUpdateHelper
    val captchaStore: CaptchaStore
    val rxActivityResultManager: RxActivityResultManager
    @get:Named("fun_rest_interface")
    val api: Retrofit.FunRestInterface
    val gson: Gson
    val inputMethodManager: InputMethodManager
    val keyguardManager: KeyguardManager
    val socialTokenProvider: SocialTokenProvider
}
