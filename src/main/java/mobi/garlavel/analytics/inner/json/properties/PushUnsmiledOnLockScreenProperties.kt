package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Plain class, so equal pushes still give unequal instances; push is required.
 */
class PushUnsmiledOnLockScreenProperties(
    @c_2("push")
    val push: PushProperty
)
