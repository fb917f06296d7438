/*
 * Dagger module whose companion holds the static providers: SurveyAnalytics wrapping the analytics
 * tracker, and the SurveyContract made by a SurveyStateFactory.
 */
package survey.di

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.survey.analytics.SurveyAnalytics
import app.survey.editor.SurveyContract
import app.survey.editor.SurveyStateFactory
import dagger.Module
import dagger.Provides

@Module
abstract class SurveyModule {

    companion object {
        @Provides
        fun createSurveyAnalytics(analyticsTracker: AnalyticsTracker): SurveyAnalytics {
            return SurveyAnalytics(analyticsTracker)
        }

        /**
         * This provider has no scope, so Dagger calls factory.create() again for each injection
         * that requests a SurveyContract.
         */
        @Provides
        fun createSurveyState(factory: SurveyStateFactory): SurveyContract {
            return factory.create()
        }
    }

}
