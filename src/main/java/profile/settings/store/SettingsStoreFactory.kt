/*
 * Builds the profile settings feature store by passing the injected dependencies, through the
 * store factory, to an executor, to a bootstrapper seeded with the given profile and to the
 * reducer. create() gets a store from the instance keeper, building one when needed with social
 * networks restored from the state keeper. It then registers a save lambda so that only the
 * current social networks list is persisted; profile, loading, verification and error always start
 * fresh.
 */
package profile.settings.store

import app.auth3.SocialLoginManager
import app.coroutines.DispatcherProvider
import mobi.garlavel.privacy.PrivacyController
import app.statekeeper.StateKeeper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobi.garlavel.messenger2.cache.GardeRixResetter
import mobi.garlavel.rest.content.User
import nsfw.NsfwPopupPolicy
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import javax.inject.Provider
import region.RegionManager
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import store.StoreAccessor
import store.StoreFactory
import app.store.getOrCreateStore
import viewmodel.keeper.InstanceKeeper

class SettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val profile: User?,
    private val ownProfileRepository2: OwnProfileRepository,
    private val socialTokenProvider: SocialLoginManager,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: GardeRixResetter,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val dispatchersProvider: DispatcherProvider,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider,
    private val hideNsfwManager: Provider<NsfwPopupPolicy>
) {
    /**
     * Persisted snapshot holding just the social networks; the fixed SerialName keeps the
     * serialized type name independent of where this class is declared.
     */
    @Serializable
    @SerialName("mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory.StateWrapper")
    private data class StateWrapper(
        val socialNetworks: List<SocialNetwork>
    ) {
        companion object
    }

    fun create(): ProfileSettingsFeature {
        // The same key is used for restore and save; if they differed, saved networks would never
        // be restored.
        val stateKeeperKey = ProfileSettingsFeature::class.java.name
        // Restoring sits inside the factory lambda, so it only shapes the initial state of a store
        // being built; when nothing was saved the list starts empty.
        val orCreateStore = instanceKeeper.getOrCreateStore(
            ProfileSettingsFeature::class,
            factory = {
                // Restores the saved social networks, if any, into the initial state
                val stateWrapper = stateKeeper.restore(key = stateKeeperKey, saver = StateWrapper.serializer())
                newStore(
                    ProfileSettingsFeature.State(
                        profile = profile,
                        socialNetworks = stateWrapper?.socialNetworks ?: listOf(),
                        isLoading = false,
                        verification = null,
                        error = null
                    )
                )
            }
        )

        // Registered after the store is obtained so the lambda can read that store's state,
        // whichever store the instance keeper returned.
        stateKeeper.save(
            key = stateKeeperKey,
            saver = StateWrapper.serializer()
        ) {
            // State is read when the lambda runs, not when it is registered, so the latest social
            // networks list is captured.
            StateWrapper(orCreateStore.state.socialNetworks)
        }

        return orCreateStore
    }

    private fun newStore(
        initialState: ProfileSettingsFeature.State
    ): ProfileSettingsFeature = SettingsStoreImpl(this, initialState)

    /**
     * Implements the feature by delegating every StoreAccessor member to the store built here,
     * named after the feature's qualified class name. The bootstrapper gets the possibly null
     * constructor profile, and the NSFW policy is handed over as a Provider, not resolved at this
     * point.
     */
    private class SettingsStoreImpl(
        settingsStoreFactory: SettingsStoreFactory,
        initialState: ProfileSettingsFeature.State
    ) : ProfileSettingsFeature,
        StoreAccessor<ProfileSettingsFeature.Action, ProfileSettingsFeature.State, ProfileSettingsFeature.News> by settingsStoreFactory
            .storeFactory.create(
            name = ProfileSettingsFeature::class.qualifiedName,
            initialState = initialState,
            bootstrapper = SettingsBootstrapper(initialProfile = settingsStoreFactory.profile),
            executorFactory = {
                SettingsExecutor(
                    dispatchersProvider = settingsStoreFactory.dispatchersProvider,
                    profileRepository = settingsStoreFactory.ownProfileRepository2,
                    tokenProvider = settingsStoreFactory.socialTokenProvider,
                    socialNetworksProvider = settingsStoreFactory.socialNetworksProvider,
                    chatDataCleaner = settingsStoreFactory.chatDataCleaner,
                    regionManager = settingsStoreFactory.regionManager,
                    privacyController = settingsStoreFactory.privacyController,
                    authenticatorsProvider = settingsStoreFactory.authenticatorsProvider,
                    postProcessorsProvider = settingsStoreFactory.postProcessorsProvider,
                    hideNsfwManager = settingsStoreFactory.hideNsfwManager
                )
            },
            reducer = SettingsReducer
        )
}
