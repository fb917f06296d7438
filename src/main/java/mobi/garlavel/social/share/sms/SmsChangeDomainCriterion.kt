/*
 * Rewrites the host part of a shared link to a fixed domain, but only while the SMS domain-change
 * experiment is enabled; otherwise the link is returned unchanged.
 */
package mobi.garlavel.social.share.sms

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Reusable
class SmsChangeDomainCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {

    // change domain to 99memes

    private val urlRegex = "(?<=://)([^/]+)".toRegex()

    private val isChangeDomainEnabled: Boolean
        get() {
            return experimentsHelper.changeDomainSms.isExpEnabled()
        }

    fun updateDomainIfNeed(url: String): String {
        // The flag is re-read on every call, so the experiment can toggle between calls.
        return if (isChangeDomainEnabled) {
            urlRegex.replaceFirst(
                input = url,
                replacement = MEMES_99_DOMAIN
            )
        } else {
            url
        }
    }

    private companion object {
        const val MEMES_99_DOMAIN = "99memes.co"
    }
}
