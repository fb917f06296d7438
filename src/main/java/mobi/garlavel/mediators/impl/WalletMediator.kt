/*
 * Connects the wallet feature to the rest of the app by handing WalletComponentHolder a provider
 * that builds WalletFeatureDependencies. initialize only stores that provider, and api reads
 * WalletComponentHolder.api the first time it is accessed. Most dependencies are getters that go
 * to Injector's app component on every read, so each read sees the component's current objects.
 * premiumProfileScreenProvider and the legalData links are captured once, when the dependencies
 * object is constructed. Navigation is created per activity and looks up that activity's component
 * on each call, returning quietly when the component is absent.
 */
package mobi.garlavel.mediators.impl

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.prefs2.PrefsEditor
import co.`milavia`.bricks.extras.utils.UriUtils
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.boost.PremiumProfileFeatureApi
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.fragment.components.Injector
import mobi.garlavel.mediators.Mediator
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.model.UserInfo
import mobi.garlavel.moduleinjector.BaseDependencyHolder
import mobi.garlavel.moduleinjector.dependencyHolder1
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.support.SupportFragment
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.WalletComponentHolder
import mobi.garlavel.wallet.WalletFeatureApi
import mobi.garlavel.wallet.WalletFeatureDependencies
import mobi.garlavel.wallet.di.WalletOnboardingQualifier
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.wallet.shared.interop.WalletNavigation
import retrofit2.Retrofit

class WalletMediator : Mediator<WalletFeatureApi> {

    /**
     * The holder's api is read on first access and then cached by lazy, which synchronizes
     * initialization by default, so later reads return the same instance.
     */
    private val apiLazy = lazy { WalletComponentHolder.api }

    override val api: WalletFeatureApi by apiLazy

    override fun initialize() {
        // Only a lambda is stored here; each time it is invoked it builds a new holder from
        // whatever premium profile api the mediator exposes at that moment.
        WalletComponentHolder.dependencyProvider = {
            val holder = dependencyHolder1(
                MediatorsManager.premiumProfileMediator.api,
                ::WalletFeatureDependenciesImpl
            )
            holder
        }
    }

    /**
     * Instances are made through the constructor reference given to dependencyHolder1, which
     * supplies the holder together with the premium profile api.
     */
    private class WalletFeatureDependenciesImpl(
        override val dependencyHolder: BaseDependencyHolder<WalletFeatureDependencies>,
        api: PremiumProfileFeatureApi
    ) : WalletFeatureDependencies {

        /**
         * Read both by the legalData initializer and by storeAskPushManager, so those values come
         * from the app component's context.
         */
        override val context: Context
            get() = Injector.getAppComponent().context

        override val rewardedDailyEnabled: Boolean
            get() = Injector.getAppComponent().walletRewardedAdApi.isAdEnabled

        override val walletRewardedStateProvider: WalletRewardedStateProvider
            get() = Injector.getAppComponent().walletRewardedStateProvider

        override val walletRewardedAdApi: WalletRewardedAdApi
            get() = Injector.getAppComponent().walletRewardedAdApi

        override val resourcesProvider: ResourcesProvider
            get() = Injector.getAppComponent().resourcesProvider

        override val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
            get() = Injector.getAppComponent().dispatchersProvider

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.getAppComponent().innerAnalytic.innerEvents()

        override val copyManager: CopyManager
            get() = Injector.getAppComponent().copyManager

        override val prefsEditor: PrefsEditor
            get() = Injector.getAppComponent().prefs

        override val authManager: AuthManager
            get() = Injector.getAppComponent().authSessionManager

        /**
         * Unlike its neighbours this is a stored value, copied from the premium profile api during
         * construction and not refreshed afterwards.
         */
        override val premiumProfileScreenProvider: PremiumProfileScreenProvider = api.premiumProfileScreenProvider

        override val notificationManagerCompat: NotificationManagerCompat
            get() = Injector.getAppComponent().notificationManager

        /**
         * Returns the app component's userPremiumFlow property as is, so collectors observe that
         * flow directly.
         */
        override fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus> {
            return Injector.getAppComponent().userPremiumFlow
        }

        override val storeFactory: StoreFactory
            get() = Injector.getAppComponent().mviStoreFactory

        override val retrofit: Retrofit
            get() = Injector.getAppComponent().retrofit.defaultRestDecorator.retrofit

        // Links are resolved once, when the dependencies are created; the user e-mail is read on each call
        override val legalData: LegalData = object : LegalData {
            // context here resolves to the enclosing dependencies object's getter, because the
            // anonymous LegalData declares no context of its own.
            private val aboutGiveawayLinkValue: String = context.getString(R.string.about_giveaway_link)
            private val privacyLinkValue: String = context.getString(R.string.privacy_policy_link)
            // The terms link comes from the config as it stands at construction, so later config
            // changes are not seen through this object.
            private val tosLinkValue: String = ConfigProvider.currentConfig.tos
            // The mailto: prefix turns the bare support address into a URI that a mail client can
            // open.
            private val contactSupportValue: String = "mailto:" + context.getString(R.string.support_garlavel_email)

            override fun getAboutGiveawayLink(): String = aboutGiveawayLinkValue

            override fun getPrivacyLink(): String = privacyLinkValue
            override fun getTosLink(): String = tosLinkValue

            override fun getContactSupport(): String = contactSupportValue

            // A missing e-mail in the current auth session is returned as an empty string rather
            // than null.
            override fun getUserEmail(): String = Injector.getAppComponent().authSessionManager.authSession.email
                ?: ""
        }

        @get:WalletOnboardingQualifier
        override val onWalletOnboardingEnabled: Boolean
            get() = Injector.getAppComponent().walletOnboardingCriterion.isWalletOnboardingEnabled()

        /**
         * Every read builds a new StoreAskPushManager from the experiment's enabled flag and
         * frequency at that moment. Prefs are wrapped in lazy, so the app component is consulted
         * only if the manager uses them.
         */
        override val storeAskPushManager: StoreAskPushManager get() {
            val storeAskPushExperiment = Injector.getAppComponent().appExperimentsHelper.storeAskPushExperiment
            val expEnabled = storeAskPushExperiment.isExpEnabled
            val frequency = storeAskPushExperiment.frequency
            val prefsLazy = lazy { Injector.getAppComponent().prefs }
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            return StoreAskPushManager(expEnabled, frequency, prefsLazy, notificationManagerCompat)
        }

        /**
         * Each read yields a new factory, and each factory call yields a WalletNavigation bound to
         * the given activity.
         */
        override val walletNavigation: (AppCompatActivity) -> WalletNavigation
            get() = { activity ->
                object : WalletNavigation {
                    // The current menu item is set before newRoot is called with that same root
                    // item. Without an activity component nothing changes.
                    override fun openFeed() {
                        val menuItemProvider = Injector.getAppComponent().rootMenuItemProvider
                        val rootMainMenuItem = menuItemProvider.provideRootMainMenuItem()
                        val activityComponent = Injector.getActivityComponent(activity) ?: return
                        activityComponent.featureDependencies.currentMenuItemProvider.setCurrentMenuItem(rootMainMenuItem)
                        activityComponent.featureDependencies.rootNavigationController.newRoot(rootMainMenuItem, null)
                    }

                    override fun openUser(uid: String) {
                        // Requests to open the signed-in user's own profile are ignored.
                        if (Injector.getAppComponent().authSessionManager.authSession.uid == uid) return
                        val userInfo = UserInfo()
                        userInfo.uid = uid
                        // If Navigator yields no intent, or the activity has no component, the
                        // call ends without navigating.
                        val intent = Navigator.navigateToProfile(context, userInfo) ?: return
                        val activityComponent = Injector.getActivityComponent(activity) ?: return
                        activityComponent.featureDependencies.navigationControllerProxy.processStartIntent(intent)
                    }

                    override fun openLink(uri: Uri) {
                        // Opens the link in a custom tab, using the activity as the launching
                        // context.
                        UriUtils.openInCustomTab(uri, activity)
                    }

                    override fun openSupport() {
                        // Each step of this null-aware chain can end the call silently. The
                        // destination is identified by SupportFragment's simple class name.
                        Injector.getActivityComponent(activity)
                            ?.featureDependencies
                            ?.rootNavigationController
                            ?.navigateTo(SupportFragment::class.java.simpleName)
                    }
                }
            }
    }
}
