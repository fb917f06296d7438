/*
 * A runnable step that applies an image result to a DrawableTarget. ActionFactory makes one per
 * target and result, and defaultFactory yields ResultDispatcher.
 */
package app.result2

import image.result.AdRequestDetails

interface DispatchAction {

    fun run()

    interface ActionFactory {

        fun create(target: DrawableTarget, result: AdRequestDetails): DispatchAction


        companion object ActionFactoryHolder {
            @JvmField
            val defaultFactory: ActionFactory = ResultDispatcher.DispatcherFactory()
        }
    }
}
