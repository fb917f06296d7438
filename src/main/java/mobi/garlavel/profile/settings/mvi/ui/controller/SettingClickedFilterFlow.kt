/*
 * A cold flow that filters its source down to SettingClicked events by collecting it through a
 * SettingClickedFilterCollector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingClickedFilterFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SettingClickedFilterCollector(collector))
    }
}
