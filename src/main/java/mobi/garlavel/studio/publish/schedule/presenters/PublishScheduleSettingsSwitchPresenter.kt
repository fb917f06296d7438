/*
 * Turns scheduling on or off from a switch by writing either a start time or null into the view
 * model's shared dateTimeData. The binder observes that same LiveData, so the switch follows the
 * stored value, including changes made by other presenters. attach must run before detach, because
 * the view holder is lateinit.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsSwitchBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsSwitchViewHolder
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils
import mobi.garlavel.util.GarlaVelUtils

class PublishScheduleSettingsSwitchPresenter
@Inject constructor(
    private val viewModel: PublishScheduleSettingsViewModel,
    private val binder: PublishScheduleSettingsSwitchBinder
) : Presenter {
    private lateinit var viewHolder: PublishScheduleSettingsSwitchViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishScheduleSettingsSwitchViewHolder(view).apply {
            onClickAction = ::onSwitchStateChanged
        }
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.dateTimeData)
    }

    override fun detach() {
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.unbind()
    }

    // Turning the switch on gives a default time of ten minutes past now, trimmed to whole
    // minutes. For example, 12:00:42.500 becomes 12:10:00.000. Turning it off stores null, which
    // clears the schedule.
    private fun onSwitchStateChanged(enabled: Boolean) {
        val dateTime = if (enabled) {
            GarlaVelUtils.trimSecondsAndMilliseconds(PublishDateTimeUtils.getTenMinutesPastDateTimeMillis())
        } else {
            null
        }
        viewModel.setDateTime(dateTime)
    }
}
