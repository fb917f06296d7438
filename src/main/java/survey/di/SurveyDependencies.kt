/*
 * Declares what a host Component must supply to build the survey dialog: an analytics tracker, a
 * dispatcher provider, a store factory and several survey types. SurveyDialogComponent.Factory
 * takes it as its input. It exposes an AnalyticsTracker, the type SurveyModule needs to build
 * SurveyAnalytics.
 */
package survey.di

import ads.state.FrozenStateController
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.component.Component
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import survey.ProjectElement
import survey.SurveyShare
import survey.SurveyTitled
import survey.WebViewLoader
import toolbar2.ToolbarHeightHolder
import store.StoreFactory

interface SurveyDependencies : Component {

    fun getAnalyticsTracker(): AnalyticsTracker
    fun getSurveyAnalyticsEvents(): SurveyTitled
    fun getNetworkProvider(): PrefsEditor
    fun getAppSettings(): FrozenStateController
    fun getCoroutinesDispatchersProvider(): DispatcherProvider
    fun getStoreFactory(): StoreFactory
    fun getSurveyDataSource(): SurveyShare
    fun getLocalDataProvider(): ToolbarHeightHolder
    fun getSurveyResources(): WebViewLoader
    fun getSurveyRouter(): ProjectElement
}
