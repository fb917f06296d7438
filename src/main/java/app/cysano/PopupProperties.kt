package app.cysano

import qt.c_2

/**
 * properties for the popup push events; every such event here passes the source "screen"
 */
data class PopupProperties(
    @c_2("popup")
    val popup: PopupSource
)
