/*
 * Builds the settings MVI store and keeps it across configuration changes through InstanceKeeper.
 * Its first state comes from the given profile and from any social network list saved earlier in
 * StateKeeper. The StoreFactory builds the store from a bootstrapper, an executor that holds the
 * repository and providers, and SettingsReducer. After the store is obtained, its social network
 * list is registered for saving, so only that list is restored after process recreation. The other
 * state fields start again as false and null.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import android.os.Parcelable
import co.`milavia`.auth.social.token.SocialTokenProvider
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.privacy.PrivacyController
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.rest.content.User
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.international.manager.RegionManager
class SettingsStoreFactory constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val profile: User?,
    private val ownProfileRepository2: OwnProfileRepository2,
    private val socialTokenProvider: SocialTokenProvider,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: ChatDataCleaner,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider,
) {

    /**
     * Only the social network list is saved, and wrapping it gives StateKeeper a single serializer
     * for the saved entry.
     */
    @Serializable
    @Parcelize
    private data class StateWrapper(
        val socialNetworks: List<SocialNetwork>
    ) : Parcelable

    fun createSettingsStore(): SettingsStore {
        // The same key is used to consume and to register, so a list saved under it is read back
        // on recreation.
        val stateKey = SettingsStore::class.java.name
        // The factory lambda runs only when no store is kept under SettingsStore::class yet, so a
        // retained store keeps its live state and the saved list is not consumed.
        return instanceKeeper.getStore(
            key = SettingsStore::class,
            factory = {
                createStore(
                    initialState = SettingsStore.State(
                        profile,
                        stateKeeper.consume(stateKey, StateWrapper.serializer())?.socialNetworks ?: emptyList(),
                        false,
                        null,
                        null
                    )
                )
            }
        ).also {
            // Register runs after getStore returns, and the supplier reads the store's state when
            // saving happens, so the latest list is written, not the initial one.
            stateKeeper.register(stateKey, StateWrapper.serializer()) { StateWrapper(it.state.socialNetworks) }
        }
    }

    /**
     * Delegating to the store built by storeFactory lets this anonymous object satisfy
     * SettingsStore with no members of its own. The executor is passed as a factory lambda, so
     * storeFactory decides when to build it.
     */
    private fun createStore(initialState: SettingsStore.State): SettingsStore =
        object : SettingsStore,
            Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Label> by storeFactory.create(
                name = SettingsStore::class.simpleName,
                initialState = initialState,
                bootstrapper = SettingsBootstrapper(profile),
                executorFactory = {
                    SettingsExecutor(
                        dispatchersProvider,
                        ownProfileRepository2,
                        socialTokenProvider,
                        socialNetworksProvider,
                        chatDataCleaner,
                        regionManager,
                        privacyController,
                        authenticatorsProvider,
                        postProcessorsProvider
                    )
                },
                reducer = SettingsReducer
            ) {}
}
