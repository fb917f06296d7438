// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the controller of a rendered ad (the renderer renders none).
package com.adsbynimbus.render

import android.view.View
import com.adsbynimbus.NimbusError

abstract class AdController {
    @JvmField
    val listeners: MutableList<Listener> = mutableListOf()

    abstract val view: View?

    interface Listener : NimbusError.Listener {
        fun onAdEvent(adEvent: AdEvent)
    }
}
