/*
 * Wraps the Rx-based REST interface in suspend functions: each method calls one endpoint and
 * suspends on await until that call completes, so a failed request is thrown as an exception from
 * the suspend call.
 */
package mobi.garlavel.profile.settings.mvi.data

import kotlinx.coroutines.rx2.await
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.Retrofit

internal class OwnProfileRepository2Impl(
    private val api: Retrofit.FunRestInterface
) : OwnProfileRepository2 {

    override suspend fun changePassword(email: String) {
        api.passwordChangeRx(email).await()
    }

    override suspend fun fetchProfile(): User {
        // Only the User payload inside the response's data field is returned to the caller.
        return api.accountSingle.await().data
    }

    override suspend fun putSocials(network: String, clientId: String, clientToken: String, clientTokenSecret: String?, hidden: Boolean) {
        // The hidden flag goes over the wire as an integer, so true is sent as 1 and false as 0.
        api.putAccountSocialsRx(network, clientId, clientToken, clientTokenSecret, if (hidden) 1 else 0).await()
    }

    override suspend fun removeSocialNetwork(socialNetworkTitle: String) {
        api.deleteAccountSocialsRx(socialNetworkTitle).await()
    }

}
