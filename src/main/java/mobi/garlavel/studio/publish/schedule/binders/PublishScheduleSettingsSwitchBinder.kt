/*
 * Turns the schedule switch on when a publish time is set and off when it is null; the time itself
 * is not shown.
 */
package mobi.garlavel.studio.publish.schedule.binders

import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsSwitchViewHolder
import javax.inject.Inject

class PublishScheduleSettingsSwitchBinder @Inject constructor() :
    BaseLiveDataViewBinder<PublishScheduleSettingsSwitchViewHolder, Long?>() {

    override fun bindData(viewHolder: PublishScheduleSettingsSwitchViewHolder, data: Long?) {
        viewHolder.scheduleSwitch.setSwitcherState(data != null)
    }
}
