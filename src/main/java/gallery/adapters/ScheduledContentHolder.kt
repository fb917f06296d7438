/*
 * Binds a content row that adds a banned marker, a schedule icon and dimming on top of
 * ContentViewHolder. bindItem redraws both markers after the base binding. The two change
 * callbacks copy changed fields into the bound content object from getRequiredContent and then
 * redraw only the affected marker. The schedule icon colour depends on the current user from
 * profileProvider, and abused content hides the pin icon.
 */
package gallery.adapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.profile2.UserProvider
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import app.ui.list.IndexedItem
import app.util6.FormatUtils
import com.americasbestpics.R
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.messenger.util.UserUtils
import viewholders.ContentViewHolder

class ScheduledContentHolder(
    fragment: Fragment,
    itemView: View, listener: RecyclerOnHolderClickListener,
    private val profileProvider: UserProvider,
    needShowFeatureStarIcon: Boolean
) : ContentViewHolder(
    fragment, itemView, listener
) {

    /**
     * The view is looked up lazily and cast to ImageView on each read.
     */
    private val scheduleIcon = lazyView(R.id.image_view_schedule_content)

    init {
        // The feature star flag is passed to the base class once, at construction.
        setShowFeatureStarIcon(needShowFeatureStarIcon)
    }

    private fun getScheduleIcon(): ImageView {
        return scheduleIcon.value as ImageView
    }

    private fun updateAbusedVisibility() {
        getBannedIcon().visibility = if (getRequiredContent().is_abused) View.VISIBLE else View.GONE
    }

    private fun updateScheduleIcon() {
        // Whether the item counts as delayed is decided from plusTitle, not from the content's
        // state field.
        val isDeleyed = FormatUtils.isDelayed(plusTitle)
        // A new icon resource is chosen only for delayed items; other rows are just hidden and
        // keep their previous image.
        if (FormatUtils.isDelayed(plusTitle)) {
            val user = profileProvider.getUser()
            // Red icon when scheduling is allowed but the user's schedule time is not before the publish time
            val iconId =
                if (user != null && UserUtils.isScheduleAllowed(user)) {
                    val scheduleTime = UserUtils.scheduledAt(user)
                    // The comparison is strict: a schedule time of 100 with publishAt 200 gives
                    // the normal icon, while 200 with 200 gives the red one.
                    if (scheduleTime != null && scheduleTime < getRequiredContent().publishAt) {
                        R.drawable.ic_scheduled
                    } else {
                        R.drawable.ic_scheduled_red
                    }
                } else {
                    R.drawable.ic_scheduled
                }
            getScheduleIcon().setImageResource(iconId)
        }
        getScheduleIcon().visibility = if (isDeleyed) View.VISIBLE else View.GONE
    }

    override fun onContentAbuseChanged(content: GarlaVel) {
        super.onContentAbuseChanged(content)
        // The bound content is changed and redrawn only when the flag differs, so repeated events
        // carrying the same value do nothing.
        if (content.is_abused != getRequiredContent().is_abused) {
            getRequiredContent().is_abused = content.is_abused
            updateAbusedVisibility()
        }
    }

    override fun onContentScheduleChanged(content: GarlaVel) {
        super.onContentScheduleChanged(content)
        // TextUtils.equals treats two null states as equal, so a null-to-null state alone does not
        // trigger a redraw. A change in either field copies both.
        if (!TextUtils.equals(content.state, getRequiredContent().state)
            || content.publishAt != getRequiredContent().publishAt
        ) {
            getRequiredContent().state = content.state
            getRequiredContent().publishAt = content.publishAt
            updateScheduleIcon()
        }
    }

    override fun bindItem(item: IndexedItem, position: Int) {
        super.bindItem(item, position)
        // This runs after the base binding, so both markers reflect the newly bound content.
        updateAbusedVisibility()
        updateScheduleIcon()
    }

    override fun getTargetAlpha(): Float {
        // A row that is neither abused nor delayed is fully opaque at 1. If either condition
        // holds, it drops to 0.3.
        return if (!getRequiredContent().is_abused && !FormatUtils.isDelayed(plusTitle)) 1f else 0.3f
    }

    override fun updatePinIcon() {
        // Abused content hides the pin no matter what the base logic would show.
        if (getRequiredContent().is_abused) {
            getPinIcon().visibility = View.GONE
        } else {
            super.updatePinIcon()
        }
    }
}
