package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Plain class, so instances compare by reference; push cannot be null.
 */
class PushRepublishedOnLockScreenProperties(
    @c_2("push")
    val push: PushProperty
)
