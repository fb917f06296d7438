/*
 * Declares the contract of an MVIKotlin store for profile settings: Intent values go in through
 * accept, State is published as a whole, and Label values are emitted as one-off events. State
 * bundles the loaded profile, social network entries, a progress flag, an optional pending request
 * and privacy state. Action and Message are not Store type parameters, so they only type the
 * internal steps an implementation of this interface dispatches and reduces.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial

interface SettingsStore : Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Label> {

    /**
     * Profile and privacyState are nullable, so consumers must handle their absence;
     * pendingRequest is null whenever Message.ClearPendingRequest has left nothing waiting.
     */
    data class State(
        val profile: User?,
        val socialNetworks: List<SocialNetwork>,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val privacyState: PrivacyState?
    ) {

        /**
         * Sealed, so an exhaustive when over it fails to compile once a case is added without a
         * matching branch.
         */
        sealed class PendingRequest {

            object ResetPassword : PendingRequest()
            /**
             * Carries the whole SocialNetwork entry rather than only its SocialType.
             */
            data class DetachSocialNetwork(val socialNetwork: SocialNetwork) : PendingRequest()
        }
    }

    sealed class Intent {

        object ResetPassword : Intent()
        object HandlePendingRequest : Intent()
        object CancelPendingRequest : Intent()
        data class ChangePhone(val phone: String?) : Intent()
        data class HandleCountryChosen(val country: Region) : Intent()
        /**
         * The messaging privacy status stays an unchecked String.
         */
        data class UpdatePrivacy(val isPrivate: Boolean, val messagingPrivacyStatus: String) : Intent()
        data class UpdateEmail(val email: String?) : Intent()
        data class LinkOrUnlinkSocialNetwork(val type: SocialType) : Intent()

    }

    /**
     * Labels are events for the caller, not part of State.
     */
    sealed class Label {

        object CantResetPassword : Label()
        data class PasswordResetRequestSent(val userId: String) : Label()
        data class ErrorOccurred(val error: Throwable) : Label()
        data class ProfileUpdated(val profile: User) : Label()
        object SocialNetworkDetached : Label()
        object CountryChosen : Label()
    }

    sealed class Action {

        data class SaveCachedProfile(val profile: User) : Action()
        object SubscribeToPrivacyStateUpdates : Action()
        object LoadProfile : Action()
    }

    /**
     * Each Message describes one state change for a reducer, separate from the Intent the caller
     * sent.
     */
    sealed class Message {

        object ClearPendingRequest : Message()
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Message()
        data class ProfileLoaded(val profile: User) : Message()
        data class SocialNetworksLoaded(val socialNetworks: List<SocialNetwork>) : Message()
        data class SocialNetworkConnectionChanged(val socialNetwork: SocialNetwork, val isConnected: Boolean) : Message()
        object ProgressStarted : Message()
        object ProgressEnded : Message()
        data class UpdateUserSocials(val socialSetter: (UserSocial) -> Unit)
        data class UpdateProfileSocialNetwork(val type: SocialType, val isConnected: Boolean) : Message()
        data class EmailUpdated(val email: String?) : Message()
        data class PhoneChanged(val phone: String?) : Message()
        data class PrivacySettingsChanged(val isPrivate: Boolean, val messagingPrivacyStatus: String) : Message()
        data class ConnectingStarted(val type: SocialType) : Message()
        data class ConnectingEnded(val type: SocialType) : Message()
        data class PrivacyStateChanged(val privacyState: PrivacyState) : Message()
    }
}
