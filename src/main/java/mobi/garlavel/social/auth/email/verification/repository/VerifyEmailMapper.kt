/*
 * Extracts the nullable data field of a Void-typed REST response.
 */
package mobi.garlavel.social.auth.email.verification.repository

import mobi.garlavel.rest.retrofit.RestResponse

internal object VerifyEmailMapper : (RestResponse<Void>) -> Void? {

    override fun invoke(p1: RestResponse<Void>): Void? {
        return p1.data
    }
}
