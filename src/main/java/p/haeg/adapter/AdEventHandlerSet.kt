/*
 * Builds the monitoring handlers for one ad and wires them to the event bus. The init block adds
 * an abnormal-flow handler, a player muter and a forced-close monitor, each only when its factory
 * returns non-null, then registers them. Registration initializes each ComponentGroup and
 * subscribes its components, and destroy unsubscribes those same components, releases every
 * handler and empties the list.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.CoroutineScope

class AdEventHandlerSet(
    val eventBus: EventBus,
    val coroutineScope: CoroutineScope,
    adSdk: AdSdk,
    val adFormat: AdFormat,
    displayActivityClassName: String? = null,
    playerMuter: AdLifecycleBindable? = null
) {

    /**
     * Filled once in init, in the order abnormal flow, muter, forced-close monitor.
     */
    private val handlers = mutableListOf<AdMonitorable>()

    // True once a forced-close monitor watches the display activity
    var activityHandlerSet = false
        private set

    init {
        val abnormalFlow = AbNormalAdFlow(adFormat).createFlow()
        abnormalFlow?.let {
            handlers.add(it)
        }

        val muter = PlayerMuterEventsWrapper(
            coroutineScope, eventBus, playerMuter
        )

        muter.getMuterIfEnabled()?.let {
            handlers.add(it)
        }

        val controller = ForcedCloseMonitor(
            eventBus,
            adSdk,
            adFormat,
            displayActivityClassName
        ).checkAndStart()

        controller?.let {
            activityHandlerSet = true
            handlers.add(controller)
        }

        // Runs last so every handler added above is initialized and subscribed.
        register()
    }

    fun destroy() {
        handlers.forEach {
            (it as? ComponentGroup)?.let {
                eventBus.unsubscribeAll(it.getComponents())
            }
            // Every handler is released, including ones that are not ComponentGroups and so were
            // never subscribed.
            it.release()

        }
        handlers.clear()
    }

    private fun register() {
        handlers.forEach {
            (it as? ComponentGroup)?.let {
                it.initialize()
                eventBus.subscribeAll(it.getComponents())
            }
        }
    }
}
