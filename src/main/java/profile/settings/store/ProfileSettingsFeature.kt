/*
 * Declares the contract of a profile-settings store and holds no logic. The interface binds
 * StoreAccessor to Action as its input, State as its observable value and News as its one-off
 * event type. Wish and Result are declared alongside them but are not among StoreAccessor's type
 * arguments, so whatever produces or consumes them lies outside this interface. State, Result and
 * News share the same User, SocialNetwork and PrivacyState entities.
 */
package profile.settings.store

import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import store.StoreAccessor

interface ProfileSettingsFeature : StoreAccessor<ProfileSettingsFeature.Action, ProfileSettingsFeature.State, ProfileSettingsFeature.News> {

    // region State
    data class State(
            val profile: User?,
            val socialNetworks: List<SocialNetwork>,
            val isInProgress: Boolean,
            val pendingRequest: PendingRequest?,
            val privacyState: PrivacyState?
    ) {

        /**
         * State.pendingRequest is nullable and None is also a subclass, so code reading the field
         * has two distinct forms of "nothing pending" to handle.
         */
        sealed class PendingRequest {
            object None : PendingRequest()
            /**
             * Holds the whole SocialNetwork to be detached, not only its SocialType.
             */
            data class DetachSocialNetwork(val socialNetwork: SocialNetwork) : PendingRequest()
        }
    }
    // endregion

    // region Wishes
    sealed class Wish {
        /**
         * Begin and Stop carry no data, and SaveCachedProfile is the only wish with a payload.
         */
        object Begin : Wish()
        object Stop : Wish()
        data class SaveCachedProfile(val profile: User) : Wish()
    }
    // endregion

    // region Actions
    sealed class Action {
        object Load : Action()
        object Retry : Action()
        object Close : Action()
        object Save : Action()
        object Back : Action()
        /**
         * Email and phone are nullable, so an update can carry null as well as a string.
         */
        data class UpdateEmail(val email: String?) : Action()
        data class ChangePhone(val phone: String?) : Action()
        data class HandleCountryChosen(val country: Region) : Action()
        data class LinkOrUnlinkSocialNetwork(val type: SocialType) : Action()
        /**
         * messagingPrivacyStatus is a free String, and no set of allowed values is checked here.
         */
        data class UpdatePrivacy(val isPrivate: Boolean, val messagingPrivacyStatus: String) : Action()
    }
    // endregion

    // region Results
    sealed class Result {
        object Idle : Result()
        object Reset : Result()
        object Cleared : Result()
        data class ProfileLoaded(val profile: User) : Result()
        data class UpdateUnsafeContent(val isEnabled: Boolean) : Result()
        data class EmailUpdated(val email: String?) : Result()
        data class PhoneChanged(val phone: String?) : Result()
        data class PrivacySettingsChanged(val isPrivate: Boolean, val messagingPrivacyStatus: String) : Result()
        /**
         * Carries the same connection flag as UpdateProfileSocialNetwork, but with a full
         * SocialNetwork instead of a SocialType.
         */
        data class SocialNetworkConnectionChanged(val socialNetwork: SocialNetwork, val isConnected: Boolean) : Result()
        data class SocialNetworksLoaded(val socialNetworks: List<SocialNetwork>) : Result()
        data class UpdateProfileSocialNetwork(val type: SocialType, val isConnected: Boolean) : Result()
        data class PrivacyStateChanged(val privacyState: PrivacyState) : Result()
        /**
         * Wraps any PendingRequest, None included, so it can be stored in State.pendingRequest.
         */
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Result()
        /**
         * Keyed by SocialType, unlike SocialNetworkConnectionChanged, which carries a whole
         * SocialNetwork.
         */
        data class ConnectingStarted(val type: SocialType) : Result()
        /**
         * Pairs with ConnectingStarted, and both name the network only by its SocialType.
         */
        data class ConnectingEnded(val type: SocialType) : Result()
    }
    // endregion

    // region News
    sealed class News {
        object Started : News()
        object Finished : News()
        data class ProfileUpdated(val profile: User) : News()
        data class PasswordResetRequestSent(val userId: String) : News()
        data class ErrorOccurred(val error: Throwable) : News()
    }
    // endregion
}
