/*
 * Binds a level-up news item into a clickable row that shows the level, the title, and a
 * description followed by a styled relative date. Tapping the row asks the popup controller to
 * show the level-up popup for the current user. The row stays unclickable until the returned
 * resource stops loading, which blocks repeated taps.
 */
package mobi.garlavel.achievements.activities.level

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.StringUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.News
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.GarlaVelUtils

class ActivityLevelUpViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val popupController: AchievementsPopupController,
    private val authSessionManager: AuthSessionManager
) : ViewBinder<BaseControllerViewHolder, News> {

    override fun bindData(viewHolder: BaseControllerViewHolder, data: News) {
        // This resets clickability on every bind, so a row left unclickable by an earlier tap
        // becomes usable again.
        viewHolder.view.isClickable = true

        // The !! calls throw if the container or any of these views is missing.
        viewHolder.containerView?.findViewById<TextView>(R.id.activityLevelUpLevel)!!.text = data.levelValue
        viewHolder.containerView?.findViewById<TextView>(R.id.activityLevelUpTitle)!!.text = data.title
        val desc = viewHolder.containerView?.findViewById<TextView>(R.id.activityLevelUpDescription)
        // The date arrives in seconds and is converted to milliseconds first, so 90 becomes 90000;
        // "%s %s" then places the text before the date, with null text giving an empty string.
        desc!!.text = StringUtils.formatSpannable(
            SpannableStringBuilder("%s %s"), data.text.orEmpty(), createDateText(viewHolder, TimeUnit.SECONDS.toMillis(data.date))
        )
        viewHolder.view.setOnClickListener { onLevelUpClicked(data, it) }
    }

    private fun createDateText(holder: BaseControllerViewHolder, dateMillis: Long): CharSequence {
        val context = holder.context
        return SpannableStringBuilder(GarlaVelUtils.relativeDateString(dateMillis, context)).apply {
            // The span covers the whole relative-date string, from 0 to length, so only the date
            // takes this text appearance.
            setSpan(TextAppearanceSpan(context, R.style.TextAppearance_GarlaVel_13_15r_w60), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun onLevelUpClicked(data: News, view: View) {
        view.isClickable = false
        // This throws if ratingLevelId is null; if showLevelUp returns null, nothing is observed
        // and the row stays unclickable until the next bind.
        popupController.showLevelUp(data.ratingLevelId!!, authSessionManager.authSession.uid, true, true)
            ?.observe(fragment) { updateClickable(view, it) }
    }

    private fun updateClickable(view: View, data: Resource<*>) {
        // Any non-loading state, success or failure alike, makes the row clickable again.
        if (!Resource.isLoading(data)) {
            view.isClickable = true
        }
    }

    companion object
}
