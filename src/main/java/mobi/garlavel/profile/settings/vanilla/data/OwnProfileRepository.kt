/*
 * Fetches the account profile through GarlaVelRestRequest.Account.get and hands the resulting User
 * to a caller's lambda. Each fetchProfile call builds a new FailoverGarlaVelRestCallback that
 * carries the injected SnackHelper and that call's lambda.
 */
package mobi.garlavel.profile.settings.vanilla.data

import co.`milavia`.bricks.subscribe.FragmentSubscriber
import javax.inject.Inject
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.SnackHelper

class OwnProfileRepository @Inject constructor(
        private val snackHelper: SnackHelper
) {
    /**
     * Only the success path is overridden, so this object calls onProfileFetched only from
     * onSuccessResponse; other outcomes are left to the failover base class.
     */
    private fun createProfileHandler(
            onProfileFetched: (User?) -> Unit
    ): GarlaVelRestCallback<User, FragmentSubscriber> = object : FailoverGarlaVelRestCallback<User, FragmentSubscriber>(snackHelper) {

        override fun onSuccessResponse(
                target: FragmentSubscriber?,
                status: Int,
                response: RestResponse<User>?
        ) {
            // The base class handles the response first; the lambda then gets the data, which is
            // null when the response or its data is null.
            super.onSuccessResponse(target, status, response)
            onProfileFetched(response?.data)
        }
    }

    fun fetchProfile(
            taskSubscriber: FragmentSubscriber,
            tag: String,
            onProfileFetched: (User?) -> Unit
    ) {
        // The subscriber and tag pass straight through to the request together with the new
        // handler.
        GarlaVelRestRequest.Account.get(
            taskSubscriber,
            tag,
            createProfileHandler(onProfileFetched)
        )
    }
}
