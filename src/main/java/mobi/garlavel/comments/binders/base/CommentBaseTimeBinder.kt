/*
 * Writes a relative date string for a timestamp into a TextView, using the injected Context held
 * for the instance's lifetime.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.util.GarlaVelUtils

@ActivityScope
class CommentBaseTimeBinder @Inject constructor(
    private val context: Context
) {

    fun bindTime(timeTextView: TextView, dateInMillis: Long) {
        timeTextView.text = GarlaVelUtils.relativeDateString(dateInMillis, context)
    }
}
