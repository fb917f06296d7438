/*
 * Holds the scheduled-post row, forcing its selection area and divider visible on creation,
 * forwarding taps to a callback, and binding a suspended-state label and red color for the owner
 * to apply.
 */
package mobi.garlavel.studio.publish.holders

import android.view.View
import android.widget.TextView
import butterknife.BindColor
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.extras.utils.ViewUtils
import kotlin.jvm.JvmField
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ScheduledPostButtonViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.sectionsDivider)
    lateinit var divider: View

    @BindView(R.id.publishScheduleSelection)
    lateinit var publishScheduleSelection: View

    @BindView(R.id.publishScheduleText)
    lateinit var publishScheduleText: TextView

    @BindString(R.string.activity_scheduled_post_suspended)
    lateinit var suspendString: String

    @BindColor(R.color.red)
    @JvmField var redColor: Int = 0

    var onClickAction: (() -> Unit)? = null

    init {
        ViewUtils.setViewsVisibility(true, publishScheduleSelection, divider)
    }

    @OnClick(R.id.publishScheduleSelection)
    fun onScheduleClicked() {
        onClickAction?.invoke()
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}
