/*
 * Turns settings store actions and intents into state messages (dispatch) and one-off UI labels
 * (publish) on the main dispatcher, sending repository and social post-processing work to the IO
 * dispatcher. Actions load the profile and subscribe to privacy changes. Intents edit the profile,
 * link or unlink social networks and change the country. Detaching a network and resetting the
 * password are two-step: first a pending request is stored in state, and it runs only when
 * HandlePendingRequest arrives. Social network work goes through runWithProgress, which brackets
 * it with progress messages and then copies the network's connection flag into the profile.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import co.`milavia`.auth.social.token.SocialTokenProvider
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Action.LoadProfile
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Action.SaveCachedProfile
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Action.SubscribeToPrivacyStateUpdates
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.CancelPendingRequest
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.ChangePhone
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.HandleCountryChosen
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.HandlePendingRequest
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.LinkOrUnlinkSocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.ResetPassword
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.UpdateEmail
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent.UpdatePrivacy
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Label
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Message
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.State
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.State.PendingRequest
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User

class SettingsExecutor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val ownProfileRepository2: OwnProfileRepository2,
    private val socialTokenProvider: SocialTokenProvider,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: ChatDataCleaner,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider
) :
    CoroutineExecutor<SettingsStore.Intent, SettingsStore.Action, SettingsStore.State, SettingsStore.Message, SettingsStore.Label>(
        dispatchersProvider.mainDispatcher
    ) {

    /**
     * LoadProfile fetches from the repository, while SaveCachedProfile reuses the given profile
     * and skips the fetch; both then share the same loading path.
     */
    override fun executeAction(action: SettingsStore.Action, getState: () -> State) {
        when (action) {
            is LoadProfile -> loadProfile(null, getState)
            is SubscribeToPrivacyStateUpdates -> subscribeToPrivacyUpdates()
            is SaveCachedProfile -> loadProfile(action.profile, getState)
        }
    }

    /**
     * The profile lambdas are evaluated lazily, after the edit message is dispatched, so the
     * published profile reflects the edit; the `!!` requires a profile to have been loaded first.
     */
    override fun executeIntent(intent: SettingsStore.Intent, getState: () -> State) {
        when (intent) {
            is HandlePendingRequest -> handlePendingRequest(getState)
            is CancelPendingRequest -> clearPendingRequest()
            is LinkOrUnlinkSocialNetwork -> linkOrUnlinkSocialNetwork(getState, intent.type)
            is UpdateEmail -> updateEmail(intent.email) { getState().profile!! }
            is ResetPassword -> requestPasswordReset(getState)
            is ChangePhone -> changePhone(intent.phone) { getState().profile!! }
            is UpdatePrivacy -> notifyProfileUpdated(
                profileProvider = { getState().profile!! },
            ) {
                dispatch(
                    Message.PrivacySettingsChanged(
                        intent.isPrivate,
                        intent.messagingPrivacyStatus
                    )
                )
            }
            is HandleCountryChosen -> changeCountry(intent.country)
        }
    }

    /**
     * If loading fails, the error is published and nothing is dispatched. After ProfileLoaded, an
     * existing social network list is kept and only a connection flagged as connecting is resumed.
     * The list is built from the profile only when it is still empty. Example: with state [A
     * connecting=false, B connecting=true], only B is reconnected.
     */
    private fun loadProfile(cachedProfile: User?, getState: () -> State) {
        scope.launch {
            val profile = try {
                cachedProfile ?: fetchProfile()
            } catch (error: Exception) {
                publish(Label.ErrorOccurred(error))
                return@launch
            }
            dispatch(Message.ProfileLoaded(profile))
            // State is read again here, after ProfileLoaded is dispatched, rather than captured
            // before the launch.
            if (getState().socialNetworks.isNotEmpty()) {
                // Resume a connection that was still in progress
                val waitingForTokenNetwork = getState().socialNetworks.firstOrNull { it.connecting }
                waitingForTokenNetwork?.let {
                    runWithProgress(getState, waitingForTokenNetwork) {
                        connectSocialNetwork(waitingForTokenNetwork)
                    }
                }
            } else {
                dispatch(
                    Message.SocialNetworksLoaded(socialNetworksProvider.provideSocialNetworks(profile))
                )
            }
        }
    }

    /**
     * Exceptions thrown on the IO dispatcher propagate back to the caller's catch in loadProfile.
     */
    private suspend fun fetchProfile(): User {
        return withContext(dispatchersProvider.ioDispatcher) {
            ownProfileRepository2.fetchProfile()
        }
    }

    /**
     * The Rx privacy stream is collected as a Flow in the executor scope, so it lives as long as
     * the scope does. Each emission becomes a PrivacyStateChanged message, and each call starts
     * another collection.
     */
    private fun subscribeToPrivacyUpdates() {
        privacyController
            .getPrivacyState()
            .asFlow()
            .onEach { dispatch(Message.PrivacyStateChanged(it)) }
            .launchIn(scope)
    }

    /**
     * A connected network is not detached right away; only a pending detach request is recorded,
     * to be confirmed through HandlePendingRequest. An unconnected network starts connecting
     * immediately.
     */
    private fun linkOrUnlinkSocialNetwork(getState: () -> State, type: SocialType) {
        val targetSocialNetwork = findSocialNetwork(getState(), type)
        if (targetSocialNetwork.isConnected) {
            requestDetach(targetSocialNetwork)
        } else {
            runWithProgress(getState, targetSocialNetwork) {
                connectSocialNetwork(targetSocialNetwork)
            }
        }
    }

    private fun requestDetach(socialNetwork: SocialNetwork) {
        dispatch(
            Message.SetPendingRequest(
                PendingRequest.DetachSocialNetwork(
                    socialNetwork
                )
            )
        )
    }

    /**
     * Both a null and an empty email produce CantResetPassword, and no pending request is stored.
     */
    private fun requestPasswordReset(getState: () -> State) {
        val profile = getState().profile!!
        if (profile.email.isNullOrEmpty()) {
            publish(Label.CantResetPassword)
        } else {
            dispatch(Message.SetPendingRequest(PendingRequest.ResetPassword))
        }
    }

    /**
     * The request is captured and then cleared before it runs, so a repeated HandlePendingRequest
     * finds null and does nothing.
     */
    private fun handlePendingRequest(getState: () -> State) {
        val pendingRequest = getState().pendingRequest
        dispatch(Message.ClearPendingRequest)
        when (pendingRequest) {
            is PendingRequest.DetachSocialNetwork ->
                detachSocialNetwork(pendingRequest.socialNetwork, getState)
            is PendingRequest.ResetPassword -> resetPassword(getState)
            null -> Unit
        }
    }

    private fun detachSocialNetwork(socialNetwork: SocialNetwork, getState: () -> State) {
        runWithProgress(getState, socialNetwork) {
            disconnectSocialNetwork(socialNetwork)
        }
    }

    /**
     * Drops the pending request without running it.
     */
    private fun clearPendingRequest() {
        dispatch(Message.ClearPendingRequest)
    }

    private fun updateEmail(email: String?, profileProvider: () -> User) {
        notifyProfileUpdated(profileProvider) {
            dispatch(Message.EmailUpdated(email))
        }
    }

    private fun changePhone(phone: String?, profileProvider: () -> User) {
        notifyProfileUpdated(profileProvider) {
            dispatch(Message.PhoneChanged(phone))
        }
    }

    /**
     * Runs the state change first and then reads the profile, so the ProfileUpdated label carries
     * the already reduced profile. Being inline lets callers pass plain dispatch lambdas.
     */
    private inline fun notifyProfileUpdated(profileProvider: () -> User, action: () -> Unit) {
        action()
        publish(Label.ProfileUpdated(profileProvider()))
    }

    /**
     * Progress ends in finally on success and on failure alike. The label carries the profile id
     * only when the password request completed without throwing.
     */
    private fun resetPassword(getState: () -> State) {
        scope.launch {
            try {
                dispatch(Message.ProgressStarted)
                // coroutineScope waits for the IO child and rethrows its failure, so the error
                // reaches the catch below.
                coroutineScope {
                    launch(dispatchersProvider.ioDispatcher) {
                        ownProfileRepository2.changePassword(getState().profile!!.email)
                    }
                }
                val profile = getState().profile!!
                publish(Label.PasswordResetRequestSent(profile.id))
            } catch (error: Exception) {
                publish(Label.ErrorOccurred(error))
            } finally {
                dispatch(Message.ProgressEnded)
            }
        }
    }

    /**
     * The body runs as a child inside coroutineScope, so a failure in it surfaces in this catch.
     * The profile's social network flag is synced only when the body finished without throwing.
     */
    private fun runWithProgress(
        getState: () -> State,
        socialNetwork: SocialNetwork,
        body: suspend () -> Unit
    ) {
        scope.launch {
            dispatch(Message.ProgressStarted)
            try {
                coroutineScope {
                    launch {
                        body()
                    }
                }
                updateSocialNetworkState(getState, socialNetwork.type)
            } catch (error: Exception) {
                publish(Label.ErrorOccurred(error))
            } finally {
                dispatch(Message.ProgressEnded)
            }
        }
    }

    /**
     * Marks the network as connecting, gets the authenticator and post-processor for its type, and
     * waits for the first token from the Rx auth stream. The token is then post-processed on the
     * IO dispatcher, and the connection flag is set only on success.
     */
    private suspend fun connectSocialNetwork(socialNetwork: SocialNetwork) {
        dispatch(Message.ConnectingStarted(socialNetwork.type))
        val authenticator = authenticatorsProvider
            .provideAuthenticator(socialNetwork.type)
        val postProcessor = postProcessorsProvider
            .providePostProcessor(socialNetwork.type)

        val tokenResource = try {
            socialTokenProvider
                .startAuth(authenticator)
                .firstOrError()
                .await()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Other auth failures clear the connecting flag and then rethrow, so runWithProgress
            // publishes the error.
            dispatch(Message.ConnectingEnded(socialNetwork.type))
            throw error
        }

        val socialToken = tokenResource.data
        // A missing token publishes the resource's own error, or a fallback exception, and returns
        // normally, so runWithProgress still syncs the unchanged connection flag afterwards.
        if (socialToken == null) {
            dispatch(Message.ConnectingEnded(socialNetwork.type))
            val error: Throwable =
                tokenResource.error ?: IllegalArgumentException("Social token is null")
            publish(Label.ErrorOccurred(error))
            return
        }

        // postProcess returns a Result instead of throwing, and the branch below inspects it.
        val networkResult = withContext((dispatchersProvider.ioDispatcher)) {
            postProcessor.postProcess(
                socialNetwork,
                socialToken
            )
        }

        dispatch(Message.ConnectingEnded(socialNetwork.type))
        // A failed Result is published here and the method returns normally, so the caller does
        // not publish the error a second time.
        if (networkResult.isSuccess) {
            dispatch(Message.SocialNetworkConnectionChanged(socialNetwork, true))
        } else {
            val error = networkResult.exceptionOrNull()!!
            publish(Label.ErrorOccurred(error))
        }
    }

    /**
     * Removal goes by the network's title. Errors are caught here, so runWithProgress sees success
     * and still syncs the profile with the unchanged flag.
     */
    private suspend fun disconnectSocialNetwork(socialNetwork: SocialNetwork) {
        try {
            coroutineScope {
                launch(dispatchersProvider.ioDispatcher) {
                    ownProfileRepository2.removeSocialNetwork(socialNetwork.title)
                }
            }
            dispatch(Message.SocialNetworkConnectionChanged(socialNetwork, false))
        } catch (error: Exception) {
            publish(Label.ErrorOccurred(error))
        }
    }

    /**
     * The network is read again from current state, so isConnected reflects any
     * SocialNetworkConnectionChanged dispatched by the body. That flag is copied into the profile,
     * and the resulting profile is published.
     */
    private fun updateSocialNetworkState(getState: () -> State, type: SocialType) {
        val socialNetwork = findSocialNetwork(getState(), type)
        dispatch(Message.UpdateProfileSocialNetwork(socialNetwork.type, socialNetwork.isConnected))
        val profile = getState().profile!!
        publish(Label.ProfileUpdated(profile))
    }

    /**
     * Picking the current region is a no-op with no label. Otherwise chat data is cleared before
     * the new region is identified.
     */
    private fun changeCountry(country: Region) {
        val currentRegion = regionManager.getCurrentRegion()
        if (currentRegion != country) {
            chatDataCleaner.clearData()
            regionManager.identifyRegion(country)
            publish(Label.CountryChosen)
        }
    }

    /**
     * Throws NoSuchElementException when no network of that type is in state. If several networks
     * share the type, the first one wins.
     */
    private fun findSocialNetwork(state: State, type: SocialType): SocialNetwork {
        return state.socialNetworks.first { it.type == type }
    }
}
