/*
 * Drives the profile-settings screen by turning wishes and intents into Result dispatches, which
 * change state, and News, which are one-off events. The initial load takes a cached profile or
 * loads one from the repository on the io dispatcher, then either continues a pending social
 * action or loads the social-network list. Social connect, disconnect, password reset and
 * unsafe-content changes each run in scope(), with Loading dispatched first and Idle dispatched in
 * a finally block. Handlers read state through `getState` lambdas, so each read sees the state at
 * that moment rather than a snapshot. Many paths use `profile!!`, so they expect ProfileLoaded to
 * have been dispatched already.
 */
package profile.settings.store

import app.auth3.SocialLoginManager
import app.coroutines.DispatcherProvider
import mobi.garlavel.privacy.PrivacyController
import app.views.flow.BaseFeature
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import mobi.garlavel.messenger2.cache.GardeRixResetter
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User
import nsfw.NsfwPopupPolicy
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import region.RegionManager
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

class SettingsExecutor(
    private val dispatchersProvider: DispatcherProvider,
    private val ownProfileRepository2: OwnProfileRepository,
    private val socialTokenProvider: SocialLoginManager,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: GardeRixResetter,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider,
    private val hideNsfwManager: Provider<NsfwPopupPolicy>,
) : BaseFeature<
    ProfileSettingsFeature.Intent,
    ProfileSettingsFeature.Wish,
    ProfileSettingsFeature.State,
    ProfileSettingsFeature.Result,
    ProfileSettingsFeature.News>(dispatchersProvider.computation) {

    /**
     * Begin loads the profile from the repository, and SaveCachedProfile uses the profile it
     * carries and skips the network load. Stop starts collecting privacy state.
     */
    override fun handleWish(action: ProfileSettingsFeature.Wish) = when (action) {
        is ProfileSettingsFeature.Wish.Begin -> loadInitialData(null) { state() }
        is ProfileSettingsFeature.Wish.SaveCachedProfile -> loadInitialData(action.profile) { state() }
        is ProfileSettingsFeature.Wish.Stop -> subscribeToPrivacyStateUpdates()
    }

    /**
     * Each intent maps to one handler. Handlers that get `{ state() }` re-read state after their
     * own dispatches instead of using the state from when the intent arrived.
     */
    override fun handleAction(intent: ProfileSettingsFeature.Intent) {
        when (intent) {
            is ProfileSettingsFeature.Intent.UpdatePrivacy -> {
                // The privacy result is dispatched first, and then the ProfileUpdated news carries
                // the profile read afterwards; if no profile is loaded yet, currentUserForChat
                // throws.
                updateProfileThen({ currentUserForChat() }) {
                    dispatch(
                        ProfileSettingsFeature.Result.PrivacySettingsChanged(
                            intent.isPrivate,
                            intent.messagingPrivacyStatus
                        )
                    )
                }
            }
            is ProfileSettingsFeature.Intent.ChangePhone -> {
                // Phone and email changes take the same synchronous path: dispatch the result,
                // then emit ProfileUpdated with the current profile.
                changePhone(intent.phone) { currentUserForPhone() }
            }
            is ProfileSettingsFeature.Intent.UpdateEmail -> {
                changeEmail(intent.email) { currentUserForEmail() }
            }
            is ProfileSettingsFeature.Intent.HandleCountryChosen -> changeRegion(intent.country)
            is ProfileSettingsFeature.Intent.LinkOrUnlinkSocialNetwork -> linkOrUnlinkSocialNetwork({ state() }, intent.type)
            is ProfileSettingsFeature.Intent.ConfirmPendingRequest -> handleSocialToggle { state() }
            is ProfileSettingsFeature.Intent.Back -> changeUnsafeContent({ state() }, null)
            is ProfileSettingsFeature.Intent.Close -> dispatchInitialLoading()
            is ProfileSettingsFeature.Intent.Save -> changeUnsafeContent({ state() }, false)
            is ProfileSettingsFeature.Intent.Retry -> requestEmailChange { state() }
        }
    }

    /**
     * A failed load becomes ErrorOccurred news and ends the coroutine, so neither ProfileLoaded
     * nor the social-network step runs.
     */
    private fun loadInitialData(cachedProfile: User?, getState: () -> ProfileSettingsFeature.State) {
        scope().launch {
            val userProfile = try {
                cachedProfile ?: loadProfile()
            } catch (error: Exception) {
                sendNews(ProfileSettingsFeature.News.ErrorOccurred(error))
                return@launch
            }
            dispatch(ProfileSettingsFeature.Result.ProfileLoaded(userProfile))
            // Social networks are already known: continue the first one that awaits a social action
            if (getState().socialNetworks.isNotEmpty()) {
                // Only the first network whose isSocialAction is true is continued. For example,
                // with [A(false), B(true), C(true)] only B is connected, and if none match,
                // nothing happens.
                getState().socialNetworks
                    .firstOrNull { it.isSocialAction }
                    ?.let { socialNetwork -> doSocialAction(getState, socialNetwork) { connectSocialNetwork(socialNetwork) } }
            } else {
                // On the first load the network list is built from the freshly loaded profile.
                dispatch(ProfileSettingsFeature.Result.SocialNetworksLoaded(socialNetworksProvider.get(userProfile)))
            }
        }
    }

    private fun dispatchInitialLoading() {
        dispatch(ProfileSettingsFeature.Result.Reset)
    }

    /**
     * Each emission of the Rx privacy state is dispatched as PrivacyStateChanged. Collection is
     * tied to scope(), and each call adds another collector.
     */
    private fun subscribeToPrivacyStateUpdates() {
        privacyController.getPrivacyState()
            .asFlow()
            .onEach { state -> dispatch(ProfileSettingsFeature.Result.PrivacyStateChanged(state)) }
            .launchIn(scope())
    }

    private suspend fun loadProfile(): User {
        // runCatching captures a failure, so Idle is dispatched after Loading whether the load
        // succeeded or not; getOrThrow then rethrows to loadInitialData's catch.
        dispatch(ProfileSettingsFeature.Result.Loading)
        return runCatching {
            withContext(dispatchersProvider.io) { ownProfileRepository2.loadProfile() }
        }
            .also { dispatch(ProfileSettingsFeature.Result.Idle) }
            .getOrThrow()
    }

    private fun changeRegion(country: Region) {
        val currentRegion = regionManager.getRegion()
        // Picking the region already set does nothing: no cache clear and no news.
        if (currentRegion == country) {
            return
        }
        // Chat caches are cleared before the region is switched, and then the Started news is
        // sent.
        chatDataCleaner.clearCaches()
        regionManager.setRegion(country)
        sendNews(ProfileSettingsFeature.News.Started)
    }

    private fun changePhone(phone: String, currentUserMethod: () -> User) = updateProfileThen(currentUserMethod) {
        dispatchPhoneAction(phone)
    }

    private fun changeEmail(email: String, currentUserMethod: () -> User) = updateProfileThen(currentUserMethod) {
        dispatchEmailAction(email)
    }

    private fun linkOrUnlinkSocialNetwork(getState: () -> ProfileSettingsFeature.State, type: SocialType) {
        val socialNetwork = findSocialNetwork(getState(), type)
        // A connected network is not detached at once. A DetachSocialNetwork pending request is
        // stored, and a later ConfirmPendingRequest performs the detach. An unconnected network is
        // connected immediately.
        when (socialNetwork.isConnected) {
            true -> startSocialLink(socialNetwork)
            false -> doSocialAction(getState, socialNetwork) { connectSocialNetwork(socialNetwork) }
        }
    }

    private fun doSocialAction(
        getState: () -> ProfileSettingsFeature.State,
        socialNetwork: SocialNetwork,
        action: suspend () -> Unit,
    ) {
        scope().launch {
            dispatch(ProfileSettingsFeature.Result.Loading)
            try {
                // coroutineScope waits for the launched action and rethrows its failure, so
                // updateSocialNetworkState runs only if the action did not throw.
                coroutineScope {
                    launch { action() }
                }
                updateSocialNetworkState(getState, socialNetwork.type)
            } catch (error: Exception) {
                sendNews(ProfileSettingsFeature.News.ErrorOccurred(error))
            } finally {
                // Idle is dispatched on success, failure and cancellation alike, closing the
                // Loading from above.
                dispatch(ProfileSettingsFeature.Result.Idle)
            }
        }
    }

    private fun updateSocialNetworkState(getState: () -> ProfileSettingsFeature.State, type: SocialType) {
        // The network is re-read from current state, so `value` reflects any
        // SocialNetworkConnectionChanged the action dispatched. A null profile throws here.
        val socialNetwork = findSocialNetwork(getState(), type)
        val updatedResult = ProfileSettingsFeature.Result.UpdateProfileSocialNetwork(
            type = socialNetwork.type,
            value = socialNetwork.isConnected
        )
        dispatch(updatedResult)
        val profile = getState().profile!!
        sendNews(ProfileSettingsFeature.News.ProfileUpdated(profile))
    }

    private fun startSocialLink(socialNetwork: SocialNetwork) {
        dispatch(
            ProfileSettingsFeature.Result.PendingRequest(
                ProfileSettingsFeature.State.PendingRequest.DetachSocialNetwork(socialNetwork)
            )
        )
    }

    /**
     * This throws NoSuchElementException when no network of that type is in state, so the list
     * must already be loaded.
     */
    private fun findSocialNetwork(state: ProfileSettingsFeature.State, type: SocialType): SocialNetwork =
        state.socialNetworks.first { it.type == type }

    private fun handleSocialToggle(getState: () -> ProfileSettingsFeature.State) {
        // The pending request is read before Reset is dispatched, so the branch acts on the
        // request that was pending when the intent arrived. A DetachSocialNetwork request
        // detaches, None resets the password, and any other kind is ignored.
        val pendingRequest = getState().pendingRequest
        dispatch(ProfileSettingsFeature.Result.Reset)
        when (pendingRequest) {
            is ProfileSettingsFeature.State.PendingRequest.DetachSocialNetwork -> detachSocialNetwork(pendingRequest.socialNetwork, getState)
            is ProfileSettingsFeature.State.PendingRequest.None -> resetPassword(getState)
            else -> Unit
        }
    }

    /**
     * ConnectingEnded pairs with ConnectingStarted on the auth-failure, null-token and
     * post-process paths. A CancellationException is rethrown without ConnectingEnded.
     */
    private suspend fun connectSocialNetwork(socialNetwork: SocialNetwork) {
        val type = socialNetwork.type
        dispatch(ProfileSettingsFeature.Result.ConnectingStarted(type))
        val authenticator = authenticatorsProvider.get(type)
        val postProcessor = postProcessorsProvider.get(type)

        val tokenResult = try {
            // Only the first emission is awaited, and a stream that completes empty fails with an
            // error.
            socialTokenProvider.authenticateForToken(authenticator).firstOrError().await()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            dispatch(ProfileSettingsFeature.Result.ConnectingEnded(type))
            throw error
        }
        val socialToken = tokenResult.data
        if (socialToken == null) {
            dispatch(ProfileSettingsFeature.Result.ConnectingEnded(type))
            sendNews(
                ProfileSettingsFeature.News.ErrorOccurred(
                    tokenResult.error ?: IllegalArgumentException("Social token is null")
                )
            )
            // This returns normally, so doSocialAction still runs updateSocialNetworkState for
            // this network.
            return
        }
        val result = withContext(dispatchersProvider.io) {
            postProcessor.postProcess(socialNetwork, socialToken)
        }
        dispatch(ProfileSettingsFeature.Result.ConnectingEnded(type))
        when {
            result.isSuccess -> dispatch(ProfileSettingsFeature.Result.SocialNetworkConnectionChanged(socialNetwork, true))
            else -> sendNews(ProfileSettingsFeature.News.ErrorOccurred(result.exceptionOrNull()!!))
        }
    }

    private fun detachSocialNetwork(socialNetwork: SocialNetwork, getState: () -> ProfileSettingsFeature.State) {
        doSocialAction(getState, socialNetwork) { disconnectSocialNetwork(socialNetwork) }
    }

    private suspend fun disconnectSocialNetwork(socialNetwork: SocialNetwork) {
        // Errors are caught here and sent as news, so doSocialAction sees success and still
        // updates the network state.
        try {
            coroutineScope {
                launch(dispatchersProvider.io) {
                    val socialNetworkAuthToken = socialNetwork.token
                    ownProfileRepository2.disconnect(socialNetworkAuthToken)
                }
            }
            dispatch(ProfileSettingsFeature.Result.SocialNetworkConnectionChanged(socialNetwork, false))
        } catch (error: Exception) {
            sendNews(ProfileSettingsFeature.News.ErrorOccurred(error))
        }
    }

    private fun requestEmailChange(getState: () -> ProfileSettingsFeature.State) {
        // With no email, Close news is sent. Otherwise PendingRequest.None is stored, which
        // ConfirmPendingRequest turns into a password reset. A null profile throws.
        val email = getState().profile!!.email
        if (email == null) {
            sendNews(ProfileSettingsFeature.News.Close)
        } else {
            dispatch(ProfileSettingsFeature.Result.PendingRequest(ProfileSettingsFeature.State.PendingRequest.None))
        }
    }

    private fun resetPassword(getState: () -> ProfileSettingsFeature.State) {
        scope().launch {
            try {
                dispatch(ProfileSettingsFeature.Result.Loading)
                coroutineScope {
                    launch(dispatchersProvider.io) {
                        // The email is read on the io dispatcher just before the request, and the
                        // id is read only after the request completes.
                        val email = getState().profile!!.email
                        ownProfileRepository2.resetPassword(email)
                    }
                }
                val userId = getState().profile!!.id
                // This news is sent only if the reset request did not throw.
                sendNews(ProfileSettingsFeature.News.PasswordResetRequestSent(userId))
            } catch (error: Exception) {
                sendNews(ProfileSettingsFeature.News.ErrorOccurred(error))
            } finally {
                dispatch(ProfileSettingsFeature.Result.Idle)
            }
        }
    }

    private fun changeUnsafeContent(getState: () -> ProfileSettingsFeature.State, isEnabled: Boolean?) {
        // Without a profile, nothing happens, not even Loading.
        val currentProfile = getState().profile ?: return
        scope().launch {
            try {
                dispatch(ProfileSettingsFeature.Result.Loading)
                // A null isEnabled toggles the captured profile's value: for example, true becomes
                // false. A non-null value is used as given.
                val newValue = isEnabled ?: !currentProfile.isUnsafeContentEnabled
                withContext(dispatchersProvider.io) { ownProfileRepository2.updateUnsafeContent(newValue) }
                // Only disabling calls disableUnsafeContent; the Provider is resolved only on this
                // path.
                if (!newValue) {
                    hideNsfwManager.get().disableUnsafeContent()
                }
                dispatch(ProfileSettingsFeature.Result.UpdateUnsafeContent(newValue))
                // The profile is re-read after UpdateUnsafeContent, so the news carries the
                // updated state.
                val user = getState().profile!!
                sendNews(ProfileSettingsFeature.News.ProfileUpdated(user))
            } catch (error: Exception) {
                sendNews(ProfileSettingsFeature.News.ErrorOccurred(error))
            } finally {
                dispatch(ProfileSettingsFeature.Result.Idle)
            }
        }
    }

    private fun dispatchPhoneAction(phone: String) {
        dispatch(ProfileSettingsFeature.Result.PhoneChanged(phone))
    }

    private fun dispatchEmailAction(email: String) {
        dispatch(ProfileSettingsFeature.Result.EmailUpdated(email))
    }

    /**
     * This throws a NullPointerException when no profile is loaded; the phone and email variants
     * below behave the same.
     */
    private fun currentUserForChat(): User {
        val profile = state().profile
        return profile!!
    }

    private fun currentUserForPhone(): User {
        val profile = state().profile
        return profile!!
    }

    private fun currentUserForEmail(): User {
        val profile = state().profile
        return profile!!
    }

    private fun updateProfileThen(profileProvider: () -> User, action: () -> Unit) {
        // The action runs before the provider is called, so the news carries the profile read
        // after the result dispatch.
        action()
        sendNews(ProfileSettingsFeature.News.ProfileUpdated(profileProvider()))
    }
}
