/*
 * Exposes the ads-panel-disabled flag as a stream that replays the latest value to each new
 * subscriber.
 */
package mobi.garlavel.debugpanel.ads

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisableAdsPanelStateController @Inject constructor(elnoBexPanelManager: ElnoBexPanelManager) {

    /**
     * Seeded once from the stored flag. setDisableState emits without writing back to
     * ElnoBexPanelManager.
     */
    private val disableAdsPanelSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(elnoBexPanelManager.isAdsPanelDisabled)

    /**
     * Each read builds a new chain over the same subject, and each chain drops consecutive
     * repeats.
     */
    val disableAdsPanelStateObservable: Observable<Boolean>
        get() = disableAdsPanelSubject.distinctUntilChanged()

    fun setDisableState(isDisable: Boolean) {
        disableAdsPanelSubject.onNext(isDisable)
    }
}
