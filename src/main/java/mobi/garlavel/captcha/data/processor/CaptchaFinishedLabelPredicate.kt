/*
 * Matches the store labels that end a captcha attempt, solved or cancelled, so the error
 * processor's blocking wait can stop.
 */
package mobi.garlavel.captcha.data.processor

import mobi.garlavel.captcha.store.CaptchaStore

internal object CaptchaFinishedLabelPredicate : (CaptchaStore.Label) -> Boolean {
    override fun invoke(label: CaptchaStore.Label): Boolean {
        return label is CaptchaStore.Label.CaptchaSolved || label is CaptchaStore.Label.CaptchaCancelled
    }
}
