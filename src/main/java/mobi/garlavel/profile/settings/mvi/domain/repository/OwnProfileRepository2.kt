/*
 * Declares the suspending profile operations the settings domain needs: fetching the user, linking
 * and unlinking social networks, and changing the password.
 */
package mobi.garlavel.profile.settings.mvi.domain.repository

import mobi.garlavel.rest.content.User

interface OwnProfileRepository2 {

    suspend fun fetchProfile(): User
    suspend fun putSocials(
        network: String,
        clientId: String,
        clientToken: String,
        clientTokenSecret: String?,
        hidden: Boolean
    )

    suspend fun removeSocialNetwork(socialNetworkTitle: String)

    suspend fun changePassword(email: String)
}
