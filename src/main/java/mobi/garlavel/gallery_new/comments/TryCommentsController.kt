/*
 * Shows the comments tooltip when the experiment criterion offers comments and the content has at
 * least its minimum comment count, then stores the current time in prefs.
 */
package mobi.garlavel.gallery_new.comments

import android.view.View
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.experiments.TryCommentsCriterion
import mobi.garlavel.rest.content.GarlaVel
import org.joda.time.DateTime

@FragmentScope
class TryCommentsController @Inject constructor(
    private val tryCommentsCriterion: TryCommentsCriterion,
    private val commentsTooltipCreator: CommentsTooltipCreator,
    private val prefs: Prefs
) {
    fun showCommentPromptIfNeeded(content: GarlaVel?, view: View, onCLick: () -> Unit) {
        // A null content or null num fails the check; otherwise comments must be at least
        // getMinComments().
        if (tryCommentsCriterion.shouldOfferComments() && content != null &&
            content.num?.let { it.comments >= tryCommentsCriterion.getMinComments() } == true
        ) {
            commentsTooltipCreator.createTooltip(view, tryCommentsCriterion.getTooltipText(), onCLick).show()
            // The time is stored as epoch milliseconds.
            prefs.putLong("mobi.garlavel.app.Prefs.LAST_COMMENTS_SUGGESTION_DATE", DateTime.now().millis)
        }
    }
}
