package app.cysano

import qt.c_2

data class PopupSource(
    @c_2("type")
    val type: String
)
