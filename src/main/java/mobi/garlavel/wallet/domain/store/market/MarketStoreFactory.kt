/*
 * Builds market stores. Each create call reads a first-open flag from preferences and the current
 * login status into the initial state, then passes itself to MarketStoreWrapper. The wrapper reads
 * this factory's internal fields to assemble the executor, so those dependencies stay internal
 * rather than private.
 */
package mobi.garlavel.wallet.domain.store.market

import app.prefs2.PrefsEditor
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.mvi.MviStoreFactory
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.domain.entity.AdRewardedInfo
import mobi.garlavel.wallet.domain.repository.MarketRepository
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.wallet.shared.balance.BalanceManager

/**
 * The three qualified rewarded values are passed unchanged into each MarketExecutor the wrapper
 * builds.
 */
class MarketStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val marketRepository: MarketRepository,
    internal val authManager: AuthManager,
    private val prefsEditor: PrefsEditor,
    internal val balanceManager: BalanceManager,
    @DailyRewardedQualifier
    internal val rewardedTasksEnabled: Boolean,
    @DailyRewardedQualifier
    internal val rewardedStateProvider: WalletRewardedStateProvider,
    @DailyRewardedQualifier
    internal val rewardedAdApi: WalletRewardedAdApi
) : MviStoreFactory<MarketStore> {

    /**
     * A new instance on every read, so each store this factory creates gets its own.
     */
    internal val bootstrapper: MarketBootstrapper get() = MarketBootstrapper()

    override fun create(): MarketStore {
        // Defaults to true when the key is absent, and the key is used exactly as spelled; this
        // code only reads the flag and never writes it.
        val isFirstOpen = prefsEditor.getBoolean("is_market_fist_open", true)
        // The initial state starts in progress, with no showcases, no selection and no onboarding
        // needed; the store is named after the MarketStore class.
        return MarketStoreWrapper(
            this,
            MarketStore::class.java.name,
            MarketStore.State(
                isInProgress = true,
                showcases = mapOf(),
                error = null,
                isUserLoggedIn = authManager.isUserLoggedIn(),
                selectedShowcaseId = null,
                isFirstLaunch = isFirstOpen,
                isFirstRenderHandled = false,
                isNeedShowOnboarding = false,
                adRewardedInfo = AdRewardedInfo()
            )
        )
    }
}
