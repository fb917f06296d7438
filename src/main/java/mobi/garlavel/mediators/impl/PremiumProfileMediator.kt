/*
 * Registers how the premium-profile feature obtains its dependencies and exposes that feature's
 * API. On initialize, which runs on the main thread, a provider lambda is stored on
 * PremiumProfileComponentHolder; each time it is called, it builds through dependencyHolder0 an
 * anonymous PremiumProfileFeatureDependencies object. Most of its members are read from the app
 * component that Injector returns. The API itself is read lazily from the same holder when api is
 * first accessed.
 */
package mobi.garlavel.mediators.impl

import androidx.annotation.MainThread
import co.`milavia`.bricks.Assert
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.boost.PremiumProfileComponentHolder
import mobi.garlavel.boost.PremiumProfileFeatureApi
import mobi.garlavel.boost.PremiumProfileFeatureDependencies
import mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.fragment.components.Injector
import mobi.garlavel.mediators.Mediator
import mobi.garlavel.moduleinjector.BaseDependencyHolder
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import mobi.garlavel.moduleinjector.dependencyHolder0
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.R
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.shared.UserPremiumStatus
import retrofit2.Retrofit

class PremiumProfileMediator : Mediator<PremiumProfileFeatureApi> {

    /**
     * Kotlin's lazy stores the first value of PremiumProfileComponentHolder.api, so every later
     * access returns that same instance even if the holder's value changes.
     */
    private val apiLazy = lazy { PremiumProfileComponentHolder.api }

    override val api: PremiumProfileFeatureApi
        get() = apiLazy.value

    @MainThread
    override fun initialize() {
        // Enforces at runtime the main-thread requirement stated by @MainThread before the
        // provider is set.
        Assert.assertRunOnMainThread()
        initDependencies()
    }

    private fun initDependencies() {
        // Assigning here replaces any earlier provider. Each call of the lambda builds a new
        // dependencies object, with its own LegalData and links resolved at that moment.
        PremiumProfileComponentHolder.dependencyProvider = {
            dependencyHolder0 { holder ->
                object : PremiumProfileFeatureDependencies {

                    // Created once per dependencies instance; links are resolved at creation time
                    private val legalDataValue: LegalData = object : LegalData {

                        // The string resources are read once, when LegalData is built, so a later
                        // change to the resources does not reach this instance.
                        private val aboutGiveawayLink: String =
                            Injector.getAppComponent().context.getString(R.string.about_giveaway_link)

                        private val privacyLink: String =
                            Injector.getAppComponent().context.getString(R.string.privacy_policy_link)

                        // The terms-of-service link comes from the config that is current when
                        // LegalData is created, not from later config updates.
                        private val tosLink: String = ConfigProvider.currentConfig.tos

                        // Prefixes the support email resource with mailto: so that it becomes an
                        // email URI, for example mailto: followed by the address.
                        private val contactSupport: String =
                            "mailto:${Injector.getAppComponent().context.getString(R.string.support_garlavel_email)}"

                        override fun getTosLink(): String {
                            return tosLink
                        }

                        override fun getAboutGiveawayLink(): String {
                            return aboutGiveawayLink
                        }

                        override fun getPrivacyLink(): String {
                            return privacyLink
                        }

                        // Unlike the cached links, the email is read from the auth session on
                        // every call, so it follows the current session.
                        override fun getUserEmail(): String {
                            return Injector.getAppComponent().authSessionManager.authSession.email
                        }

                        override fun getContactSupport(): String {
                            return contactSupport
                        }
                    }

                    // Returns the holder that dependencyHolder0 passed into the lambda, which ties
                    // these dependencies to that holder.
                    override val dependencyHolder: BaseDependencyHolder<out BaseFeatureDependencies>
                        get() {
                            return holder
                        }

                    // This getter and the ones below look up the app component on every access
                    // instead of caching, so each read returns whatever the component holds at
                    // that time.
                    override val authManager: AuthManager
                        get() {
                            return Injector.getAppComponent().authSessionManager
                        }

                    override val premiumProfileUpdater: PremiumProfileUpdater
                        get() {
                            return Injector.getAppComponent().premiumProfileUpdater
                        }

                    override val premiumProfileInAppRepository: PremiumProfileInAppRepository
                        get() {
                            return Injector.getAppComponent().premiumProfileInAppRepository
                        }

                    // The qualifier marks this Boolean apart from isStoreSafeModeEnabled for
                    // injection. Its value is taken from the storeInReview experiment.
                    @PremiumWalletReviewEnabledQualifier
                    override val isWalletReviewEnabled: Boolean
                        get() {
                            return Injector.getAppComponent().appExperimentsHelper.storeInReview.isExpEnabled
                        }

                    override val retrofit: Retrofit
                        get() {
                            return Injector.getAppComponent().apiRestDecorator.retrofit
                        }

                    override val analyticsTracker: AnalyticsTracker
                        get() {
                            return Injector.getAppComponent().innerAnalytic.innerEvents()
                        }

                    override val storeFactory: StoreFactory
                        get() {
                            return Injector.getAppComponent().mviStoreFactory
                        }

                    // The safe-mode flag is sourced from the weekly bonus criterion's
                    // isBonusInfoEnabled result.
                    override val isStoreSafeModeEnabled: Boolean
                        get() {
                            return Injector.getAppComponent().premiumWeeklyBonusCriterion.isBonusInfoEnabled()
                        }

                    // Returns the single LegalData created together with this dependencies object,
                    // rather than building a new one on each read.
                    override val legalData: LegalData
                        get() {
                            return legalDataValue
                        }

                    override val resourcesProvider: ResourcesProvider
                        get() {
                            return Injector.getAppComponent().resourcesProvider
                        }

                    override val userPremiumStatus: Flow<UserPremiumStatus>
                        get() {
                            // Exposes the app-wide premium status flow directly, so the feature
                            // observes the same stream as the rest of the app.
                            return Injector.getAppComponent().userPremiumFlow
                        }

                    override val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
                        get() {
                            return Injector.getAppComponent().dispatchersProvider
                        }
                }
            }
        }
    }
}
