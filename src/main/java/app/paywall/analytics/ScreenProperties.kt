package app.paywall.analytics

import qt.c_2

data class ScreenProperties(
        @c_2("name")
        val name: String,
)
