/*
 * Sends survey screen events to the analytics tracker, with one method per event. Each method
 * wraps the survey id in a SurveyPoll inside SurveyProperties. Only the question-completed event
 * also carries a question label and an answer.
 */
package app.survey.analytics

import mobi.garlavel.core.analytics.AnalyticsTracker
import survey.SurveyPoll
import survey.SurveyProperties

/**
 * Facade for Survey screen analytics.
 *
 * Wraps the AnalyticsTracker dependency and provides typed methods
 * for each Survey screen event.
 */
class SurveyAnalytics(private val analyticsTracker: AnalyticsTracker) {

    private companion object SurveyAnalyticsMarker

    fun trackSurveyClose(id: String) {
        analyticsTracker.trackEvent(
            eventName = "Survey Close Tapped",
            properties = SurveyProperties(SurveyPoll(id))
        )
    }

    fun trackSurveyCompleted(id: String) {
        analyticsTracker.trackEvent(
            eventName = "Survey Completed Screen Tapped",
            properties = SurveyProperties(SurveyPoll(id))
        )
    }

    fun trackQuestionCompleted(
        id: String,
        question: String,
        questionType: String?,
        answer: String?
    ) {
        // The label joins question and type with an underscore, and string templates render a null
        // type as the text null. For example, question "Age" with a null type gives "Age_null". A
        // null answer is passed through unchanged.
        analyticsTracker.trackEvent(
            eventName = "Survey Question Completed",
            properties = SurveyProperties(
                SurveyPoll(
                    id = id,
                    question = "${question}_${questionType}",
                    answer = answer
                )
            )
        )
    }

    fun trackRestartTapped(id: String) {
        analyticsTracker.trackEvent(
            eventName = "Survey Restart Tapped",
            properties = SurveyProperties(SurveyPoll(id))
        )
    }

    fun trackShareTapped(id: String) {
        analyticsTracker.trackEvent(
            eventName = "Survey Share Tapped",
            properties = SurveyProperties(SurveyPoll(id))
        )
    }
}
