/*
 * Configures a prompt pointing users to comments, shown for any variant except A, with a comment
 * threshold, a timeout and the prompt text resolved through parameter.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class TryCommentsExperiment : GarlaVelExperiment(
    EXP_NAME,
) {

    val isSuggestionEnabled: Boolean
        get() = !isVariantA

    val minComments by parameter(MIN_COMMENTS, DEFAULT_MIN_COMMENTS)

    val showOnceInHrs by parameter(SHOW_ONCE_HRS, DEFAULT_HRS_BETWEEN_REQUESTS)

    val text by parameter(TEXT, DEFAULT_TEXT)

    private companion object {
        private const val EXP_NAME = "2022_06_14_try_comments"

        const val MIN_COMMENTS = "min_comments"
        private const val DEFAULT_MIN_COMMENTS = 500L

        // The constant name mentions hours, but the remote key is timeout; its default is 24.
        const val SHOW_ONCE_HRS = "timeout"
        private const val DEFAULT_HRS_BETWEEN_REQUESTS = 24L

        const val TEXT = "text"
        private const val DEFAULT_TEXT = "\uD83D\uDE02 see what they write here"
    }
}
