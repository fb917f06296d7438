/*
 * Maps a change-email response to the email it was built with, ignoring the response body.
 */
package mobi.garlavel.social.auth.email.verification.repository

import mobi.garlavel.rest.retrofit.RestResponse

internal class ChangeEmailMapper(
    private val email: String
) : (RestResponse<Void>) -> String {

    override fun invoke(p1: RestResponse<Void>): String {
        return email
    }
}
