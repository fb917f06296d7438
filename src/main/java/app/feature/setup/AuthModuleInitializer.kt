/*
 * Connects the survey feature to app-wide services. initialize asserts the UI thread and registers
 * with SurveyFeature a provider lambda that builds an AuthComponentImpl through createComponent.
 * AuthComponentImpl answers most dependency requests by reading the matching object from
 * Injector's app component at call time. getAuthComponent returns the SurveyComponent from
 * SurveyFeature through the LazyFactory wrapper.
 */
package app.feature.setup

import ads.state.FrozenStateController
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.Assert
import survey.di.SurveyDependencies
import app.cache2.WebViewGuard
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import lazyvalue.LazyFactory
import app.prefs2.PrefsEditor
import store.StoreFactory
import survey.ProjectElement
import survey.SurveyComponent
import survey.SurveyFeature
import survey.SurveyShare
import survey.SurveyShareImpl
import survey.SurveyTitled
import survey.WebViewLoader
import toolbar2.ToolbarHeightHolder

class AuthModuleInitializer : Initializable {

    /**
     * getAuthComponent reads this wrapper's value rather than calling SurveyFeature.getComponent
     * directly.
     */
    private val authComponent = LazyFactory.create { createAuthComponent() }

    private fun createAuthComponent(): SurveyComponent {
        return SurveyFeature.getComponent()
    }

    private fun registerAuthFeature() {
        // Only a lambda is registered, so no dependencies object is built here; each time
        // SurveyFeature invokes it, createAuthFactory runs again.
        SurveyFeature.setDependenciesProvider { createAuthFactory() }
    }

    private fun createAuthFactory(): SurveyDependencies {
        return createComponent { holder -> createAuthComponentImpl(holder) }
    }

    private fun createAuthComponentImpl(
        holder: ComponentProvider<SurveyDependencies>
    ): SurveyDependencies {
        return AuthComponentImpl(holder)
    }

    fun getAuthComponent(): SurveyComponent {
        return authComponent.value
    }

    override fun initialize() {
        Assert.assertUiThread()
        registerAuthFeature()
    }

    class AuthComponentImpl(
        private val holder: ComponentProvider<SurveyDependencies>
    ) : SurveyDependencies {

        /**
         * Created once per AuthComponentImpl, so every getSurveyDataSource call on one instance
         * returns this same object, unlike getSurveyResources and getSurveyAnalyticsEvents, which
         * build a new object on each call.
         */
        private val surveyShare: SurveyShare = SurveyShareImpl()

        /**
         * Like the other Injector-backed getters, this reads the app component on every call and
         * caches nothing here.
         */
        override fun getSurveyRouter(): ProjectElement =
            Injector.getAppComponent().webViewProvider

        override fun getSurveyResources(): WebViewLoader {
            return WebViewHeadersLoader()
        }

        override fun getSurveyAnalyticsEvents(): SurveyTitled {
            return AuthAuthenticatorProvider()
        }

        override fun getAnalyticsTracker(): AnalyticsTracker =
            Injector.getAppComponent().innerAnalytic.getTracker()

        override fun getNetworkProvider(): PrefsEditor =
            Injector.getAppComponent().prefs

        override fun getAppSettings(): FrozenStateController =
            Injector.getAppComponent().trackingProvider

        override fun getCoroutinesDispatchersProvider(): DispatcherProvider =
            Injector.getAppComponent().coroutinesDispatchersProvider

        override fun getStoreFactory(): StoreFactory =
            Injector.getAppComponent().storeFactory

        override fun getSurveyDataSource(): SurveyShare = surveyShare

        override fun getLocalDataProvider(): ToolbarHeightHolder =
            Injector.getAppComponent().sessionProvider

        private class AuthAuthenticatorProvider : SurveyTitled {
            /**
             * Read anew on every access; a null authenticator value becomes an empty string
             * through orEmpty.
             */
            override val title: String
                get() = Injector.getAppComponent().authenticator.authenticator.orEmpty()
        }

        private class WebViewHeadersLoader : WebViewLoader {
            override fun loadUrl(
                webView: Any?,
                url: String?,
                additionalHttpHeaders: Map<String, String>?
            ) {
                // Passes all three arguments to WebViewGuard unchanged, including nulls.
                WebViewGuard.guardedLoadUrlWithHeaders(webView, url, additionalHttpHeaders)
            }
        }
    }
}
