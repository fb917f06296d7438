/*
 * A cold flow of privacy notice commands. Each collect call runs the source through a
 * PrivacyNoticeMapCollector that wraps the caller's collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class PrivacyNoticeMapFlow(
    private val source: Flow<Any?>,
    private val controller: ProfileSettingsControllerImpl
) : Flow<ProfileSettingsView.Command.ShowPrivacyNotice> {
    override suspend fun collect(
        collector: FlowCollector<ProfileSettingsView.Command.ShowPrivacyNotice>
    ) {
        // Every collection builds a fresh collector, so separate collections share only the
        // controller.
        source.collect(PrivacyNoticeMapCollector(collector, controller))
    }
}
