/*
 * A login view that also supplies a consumer for verification errors and can show login progress.
 */
package mobi.garlavel.social.auth.login.social

import io.reactivex.functions.Consumer
import mobi.garlavel.social.auth.login.ILoginView

interface ISocialLoginView : ILoginView {
    val verificationErrorConsumer: Consumer<String>

    fun showLoginProgress()
}
