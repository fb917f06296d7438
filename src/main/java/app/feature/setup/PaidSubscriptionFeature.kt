/*
 * Registers the paywall module's dependencies with PaywallComponentProvider.setDependencies, as a
 * lambda that builds PaywallFeatureDependencies through createComponent when invoked. The
 * dependencies take most values from Injector.appComponent and two from ServiceRegistry stores.
 * Three small adapters complete them: PaywallNavigation for activity callbacks,
 * SessionAuthPrompter delegating to the auth session manager, and LegalLinks carrying the terms
 * and privacy links. Every property of PaywallFeatureDependencies has a custom getter, so each
 * read builds or looks up its value again.
 */
package app.feature.setup

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.di.PaywallDependencies
import app.flow.Flow
import app.fragment.components.Injector
import app.gallery2.FeaturedFeedSource
import app.initializers2.Initializable
import app.initializers2.ServiceRegistry
import app.launch.IntentFactory
import app.paywall.PaywallActivityCallbacks
import app.paywall.PaywallComponent
import app.paywall.PaywallComponentProvider
import app.paywall.PaywallStrings
import app.subscription.PremiumParams
import auth.prompt.AuthPrompter
import billing.BillingManager
import com.americasbestpics.R
import features.info.VelvoNixLauncher
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.support.FeedbackActivity
import store.StoreFactory

class PaidSubscriptionFeature : Initializable {

    val paywallApi: PaywallComponent
        get() = PaywallComponentProvider.getComponent()

    override fun initialize() {
        Assert.assertUiThread()
        registerPaywall()
    }

    private fun registerPaywall() {
        PaywallComponentProvider.setDependencies {
            provideDependencies()
        }
    }

    private fun provideDependencies(): PaywallDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<PaywallDependencies>): PaywallDependencies {
        return PaywallFeatureDependencies(holder)
    }

    class PaywallFeatureDependencies(
        private val holder: ComponentProvider<PaywallDependencies>,
    ) : PaywallDependencies {

        override val navigationDeps: PaywallActivityCallbacks
            get() = PaywallNavigation()

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.appComponent.innerAnalytic.getTracker()

        override val networkClient: PremiumParams
            get() = Injector.appComponent.paidSubscriptionCriterion

        /**
         * The billing manager comes from the ads store's component, fetched again on each read.
         */
        override val imageLoader: BillingManager
            get() = ServiceRegistry.adsStore.getComponent().getBillingManager()

        /**
         * The launcher is read from the user store's velvoNixApi on each access.
         */
        override val sessionProvider: VelvoNixLauncher
            get() = ServiceRegistry.userStore.velvoNixApi.launcher

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.appComponent.resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory

        override val paywallRouter: AuthPrompter
            get() = SessionAuthPrompter()

        /**
         * key is the terms-of-service link from ConfigProvider.currentConfig and value is the
         * privacy policy string resource. Both are read again on every access, and a new
         * LegalLinks is built each time.
         */
        override val purchaseSource: PaywallStrings
            get() = LegalLinks(
                ConfigProvider.currentConfig.tos,
                Injector.appComponent.context.getString(R.string.privacy_policy_link),
            )

        override val loadingState: Flow<Boolean>
            get() = Injector.appComponent.accountUpdater.updateAccountWithFlow()
    }

    class PaywallNavigation : PaywallActivityCallbacks {

        /**
         * When attached, starts FeedbackActivity from the given activity with the action string
         * subscription_improvements.
         */
        override fun onActivityAttached(activity: Activity) {
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.action = "subscription_improvements"
            activity.startActivity(intent)
        }

        override fun onActivityDetached(activity: Activity) {
            // When detached, starts the menu screen for the feed type reported by a new
            // FeaturedFeedSource.
            activity.startActivity(IntentFactory.createMenuIntent(activity, FeaturedFeedSource().getFeedType()))
        }
    }

    class SessionAuthPrompter : AuthPrompter {

        /**
         * Recomputed from the auth session manager on each read, never cached.
         */
        override val isAuthorized: Boolean
            get() = Injector.appComponent.authSessionManager.isAuthorized()

        override fun requestAuth(reason: String, activity: FragmentActivity): Flow<Pair<Boolean, String?>> {
            // Returns the auth session manager's flow as is; this class adds no logic.
            return Injector.appComponent.authSessionManager.requestAuth(reason, activity)
        }
    }

    /**
     * Holds the terms link as key and the privacy link as value, both fixed at construction.
     */
    class LegalLinks(
        override val key: String,
        override val value: String,
    ) : PaywallStrings
}
