package menu.badge

import reactive.Observable2
import lifecycle.listener.LifecycleListener

/**
 * Writes go through setBadgeCount; readers observe badgeCount.
 */
interface MenuBadgeController : LifecycleListener {

    fun setBadgeCount(count: Int)

    val badgeCount: Observable2<Int>
}
