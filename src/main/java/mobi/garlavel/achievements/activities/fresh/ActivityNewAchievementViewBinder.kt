/*
 * Binds a News item as a new-achievement row, with its icon loaded through Glide, its title, and a
 * description followed by a styled relative date. Tapping the row opens the achievement popup. The
 * row stays unclickable until the popup's LiveData leaves the loading state, and that LiveData is
 * observed with the fragment as its lifecycle owner.
 */
package mobi.garlavel.achievements.activities.fresh

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.StringUtils
import com.bumptech.glide.Glide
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

class ActivityNewAchievementViewBinder @Inject constructor(
    context: Context,
    private val fragment: Fragment,
    private val popupController: AchievementsPopupController,
    private val authSessionManager: AuthSessionManager,
) : ViewBinder<BaseControllerViewHolder, News> {

    companion object

    /**
     * Resolved once when the binder is built and shared by every row this binder binds, both as
     * the empty-URL icon and as the Glide error image.
     */
    private val placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_award_default)

    private fun buildDateText(holder: BaseControllerViewHolder, date: Long): CharSequence {
        val context = holder.context
        // Expects milliseconds; bindData converts the News date from seconds before calling.
        val spannable = SpannableStringBuilder(GarlaVelUtils.relativeDateString(date, context))
        val textAppearanceSpan = TextAppearanceSpan(context, R.style.TextAppearance_GarlaVel_13_15r_w60)
        // The span covers only the date text, so the description part in front of it keeps the
        // view's default appearance.
        spannable.setSpan(textAppearanceSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun loadIcon(holder: BaseControllerViewHolder, imageUrl: String?) {
        // A null or empty URL cancels any pending load and shows the placeholder. Otherwise the icon is
        // cleared first, so a recycled row does not show its old icon while loading.
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as View)
                .clear(holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as View)
            (holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as ImageView)
                .setImageDrawable(placeholderDrawable)
        } else {
            (holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as ImageView)
                .setImageDrawable(null)
            Glide.with(holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as View)
                .load(imageUrl)
                .error(placeholderDrawable)
                .into(holder.containerView?.findViewById<View>(R.id.activityNewAchievementIcon) as ImageView)
        }
    }

    override fun bindData(viewHolder: BaseControllerViewHolder, data: News) {
        // Clickability is restored on every bind because a recycled row may still be disabled from
        // an earlier click whose load has not finished.
        viewHolder.view.isClickable = true
        // The description is built by formatting "%s %s", so text "Won" and date "5 min ago"
        // become "Won 5 min ago" with only the date styled. Null text leaves an empty first part
        // and a leading space.
        loadIcon(viewHolder, data.imageUrl)
        (viewHolder.containerView?.findViewById<View>(R.id.activityNewAchievementTitle) as TextView).text = data.title
        (viewHolder.containerView?.findViewById<View>(R.id.activityNewAchievementDescription) as TextView).text =
            StringUtils.formatSpannable(
                SpannableStringBuilder("%s %s"),
                data.text ?: "",
                buildDateText(viewHolder, TimeUnit.SECONDS.toMillis(data.date))
            )
        // Each bind replaces the click listener, so the listener always refers to the data
        // currently bound.
        viewHolder.view.setOnClickListener { view ->
            // Block repeated clicks until the achievement popup has finished loading
            view.isClickable = false
            // A null achievementId throws here when the row is tapped. If showAchievement returns
            // null, nothing is observed and the row stays unclickable until the next bindData.
            popupController.showAchievement(data.achievementId!!, authSessionManager.authSession.uid, false, true, true)
                    ?.observe(fragment, Observer { result -> onAchievementLoadStateChanged(view, result) })
        }
    }

    private fun onAchievementLoadStateChanged(view: View, resource: Resource<*>?) {
        // Any state other than loading, success or error alike, makes the row clickable again.
        if (Resource.isLoading(resource).not()) {
            view.isClickable = true
        }
    }
}
