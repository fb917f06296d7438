/*
 * Passes store states in which the captcha is not in the foreground, letting the error processor
 * wait for the screen to close.
 */
package mobi.garlavel.captcha.data.processor

import mobi.garlavel.captcha.store.CaptchaStore

internal object CaptchaNotForegroundStatePredicate : (CaptchaStore.State) -> Boolean {
    override fun invoke(state: CaptchaStore.State): Boolean {
        return !state.isCaptchaForeground
    }
}
