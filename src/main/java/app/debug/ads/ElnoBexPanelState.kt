/*
 * Seeds a private BehaviorSubject with the ads-panel disable flag, read once at construction.
 */
package app.debug.ads

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ElnoBexPanelState(elnoBexPanelManager: ElnoBexPanelManager) {

    @Suppress("UNUSED")
    private val enabledState = BehaviorSubject.createDefault(elnoBexPanelManager.isAdsPanelDisabled())
}
