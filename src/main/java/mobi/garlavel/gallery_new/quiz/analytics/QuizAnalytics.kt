/*
 * Turns quiz taps and completions into named inner events, each carrying the quiz id. Only a
 * completed question also passes its question text; every other event sends null in that slot.
 */
package mobi.garlavel.gallery_new.quiz.analytics

import mobi.garlavel.analytics.inner.InnerEventsTracker

class QuizAnalytics(
    private val innerEventsTracker: InnerEventsTracker
) {

    fun trackQuizShareTapped(id: String) {
        innerEventsTracker.trackQuizEvent(id, null, "Quiz Share Tapped")
    }

    fun trackQuizRestartTapped(id: String) {
        innerEventsTracker.trackQuizEvent(id, null, "Quiz Restart Tapped")
    }

    fun trackQuizCloseTapped(id: String) {
        innerEventsTracker.trackQuizEvent(id, null, "Quiz Close Tapped")
    }

    fun trackQuizCompleted(id: String) {
        innerEventsTracker.trackQuizEvent(id, null, "Quiz Completed")
    }

    /**
     * The only method here that forwards a question value to the tracker.
     */
    fun trackQuizQuestionCompleted(id: String, question: String) {
        innerEventsTracker.trackQuizEvent(id, question, "Quiz Question Completed")
    }

    /**
     * Public event names for other callers; no method in this class sends them.
     */
    companion object {
        const val PE_QUIZ_VIEWED = "PE Quiz Viewed"
        const val PE_QUIZ_TAPPED = "PE Quiz Tapped"
    }

}
