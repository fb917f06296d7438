/*
 * Folds each store message into a new settings State. Most messages replace one State field
 * through copy, while the connection and connecting messages change only the social network
 * entries whose type matches. The profile branches need profile to be non-null, or the !! throws.
 * They change the existing User object in place before copying it into the new State, so the old
 * and new State share that one instance.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Message
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.State
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial
import mobi.garlavel.rest.content.UserSocials
import kotlin.reflect.KMutableProperty0

internal object SettingsReducer : Reducer<State, Message> {

    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.ProfileLoaded ->
            copy(profile = msg.profile)
        is Message.UpdateProfileSocialNetwork ->
            copy(profile = profile!!.updateProfileSocial(msg.isConnected, msg.type))
        is Message.SocialNetworksLoaded ->
            copy(socialNetworks = msg.socialNetworks)
        is Message.SocialNetworkConnectionChanged -> copy(
            socialNetworks = socialNetworks.map { socialNetwork ->
                if (socialNetwork.type == msg.socialNetwork.type) {
                    // Only entries whose type equals the message's network type get the new flag;
                    // all others are returned unchanged.
                    socialNetwork.copy(isConnected = msg.isConnected)
                } else {
                    socialNetwork
                }
            }
        )
        is Message.ProgressStarted ->
            copy(isInProgress = true)
        is Message.ProgressEnded ->
            copy(isInProgress = false)
        is Message.SetPendingRequest ->
            copy(pendingRequest = msg.pendingRequest)
        is Message.ClearPendingRequest ->
            copy(pendingRequest = null)
        is Message.EmailUpdated ->
            copy(profile = profile!!.also { it.email = msg.email })
        is Message.PhoneChanged ->
            copy(profile = profile!!.also { it.phone = msg.phone })
        is Message.PrivacySettingsChanged -> copy(
            profile = profile!!.also {
                // Both privacy fields are written on the shared User instance, so the previous
                // State sees the same values.
                it.is_private = msg.isPrivate
                it.messaging_privacy_status = msg.messagingPrivacyStatus
            }
        )
        is Message.PrivacyStateChanged ->
            copy(privacyState = msg.privacyState)
        is Message.ConnectingStarted ->
            copy(
                socialNetworks = socialNetworks.updateConnecting(
                    type = msg.type,
                    isConnecting = true
                )
            )
        is Message.ConnectingEnded ->
            copy(
                socialNetworks = socialNetworks.updateConnecting(
                    type = msg.type,
                    isConnecting = false
                )
            )
    }

    /**
     * Returns the property of the profile's socials that matches the given [SocialType].
     */
    private fun User.socialProperty(type: SocialType): KMutableProperty0<UserSocial?> =
        when (type) {
            // Returns a bound reference to one slot of social; its only caller first ensures
            // social is set, so get and set act on that live object.
            SocialType.GOOGLE -> social::ggl
            SocialType.ODNOKLASSNIKI -> social::ok
            SocialType.VKONTAKTE -> social::vk
            SocialType.FACEBOOK -> social::fb
            SocialType.TWITTER -> social::tw
            SocialType.APPLE -> social::apple
        }

    /**
     * Changes only the connecting flag, leaving isConnected alone, so ConnectingStarted and
     * ConnectingEnded can wrap an attempt separately from SocialNetworkConnectionChanged.
     */
    private fun List<SocialNetwork>.updateConnecting(
        type: SocialType,
        isConnecting: Boolean
    ): List<SocialNetwork> = map {
        if (it.type == type) {
            // update local social connecting status by social network
            it.copy(connecting = isConnecting)
        } else {
            it
        }
    }

    /**
     * Update profile social network based on given [SocialType].
     */
    private fun User.updateProfileSocial(
        isConnected: Boolean,
        type: SocialType
    ): User {
        // initialize [social] object of [User] if it's missing
        if (social == null) {
            // Without this, a user with no socials would have no object for the property reference
            // to write into.
            social = UserSocials()
        }
        val socialProperty = socialProperty(type)
        if (isConnected) {
            // An existing entry is reused, so its other fields survive while nick, is_hidden and
            // id are overwritten; for example, reconnecting VKONTAKTE keeps the old vk object.
            val userSocial = socialProperty.get() ?: UserSocial()
            userSocial.nick = nick
            userSocial.is_hidden = true
            // Id attribute should be set with profile's uid.
            userSocial.id = uid
            socialProperty.set(userSocial)
        } else {
            // Disconnecting removes the entry entirely rather than clearing its fields.
            socialProperty.set(null)
        }
        // Returns the same mutated User, not a copy.
        return this
    }
}
