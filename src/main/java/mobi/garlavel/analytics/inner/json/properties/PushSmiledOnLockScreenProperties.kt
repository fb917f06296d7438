package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Same shape as the republished and unsmiled variants; instances compare by reference.
 */
class PushSmiledOnLockScreenProperties(
    @c_2("push")
    val push: PushProperty
)
