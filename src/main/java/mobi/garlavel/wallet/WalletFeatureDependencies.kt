/*
 * Declares what the wallet feature needs from the host app. WalletComponentHolder's delegate
 * passes an instance of it to DaggerWalletFeatureComponent's factory.
 */
package mobi.garlavel.wallet

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.prefs2.PrefsEditor
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.di.WalletOnboardingQualifier
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.wallet.shared.interop.WalletNavigation
import retrofit2.Retrofit

interface WalletFeatureDependencies : BaseFeatureDependencies {
    val analyticsTracker: AnalyticsTracker
    val authManager: AuthManager
    val context: Context
    val copyManager: CopyManager
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val legalData: LegalData
    val notificationManagerCompat: NotificationManagerCompat
    /**
     * The getter qualifier keys this Boolean apart from rewardedDailyEnabled, so both Booleans can
     * be bound, and injection sites must request the matching qualifier.
     */
    @get:WalletOnboardingQualifier
    val onWalletOnboardingEnabled: Boolean
    val prefsEditor: PrefsEditor
    val premiumProfileScreenProvider: PremiumProfileScreenProvider
    val resourcesProvider: ResourcesProvider
    val retrofit: Retrofit
    @get:DailyRewardedQualifier
    val rewardedDailyEnabled: Boolean
    val storeAskPushManager: StoreAskPushManager
    val storeFactory: StoreFactory
    /**
     * This is a function of the activity, so a WalletNavigation is obtained for a given
     * AppCompatActivity instead of being held as one app-wide value.
     */
    val walletNavigation: (AppCompatActivity) -> WalletNavigation
    /**
     * The rewarded ad API and the state provider share DailyRewardedQualifier with the daily flag,
     * so they can be injected only where that qualifier is requested.
     */
    @get:DailyRewardedQualifier
    val walletRewardedAdApi: WalletRewardedAdApi
    @get:DailyRewardedQualifier
    val walletRewardedStateProvider: WalletRewardedStateProvider
    /**
     * This returns a Flow, so callers collect premium status updates instead of reading a single
     * value.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
}
