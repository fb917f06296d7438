/*
 * Contract for the menu badge count: callers push a count and watch it as an Observable, and the
 * lifecycle callbacks come from LifecycleListener.
 */
package menu.badge

import io.reactivex.Observable
import lifecycle.listener.LifecycleListener

interface MenuBadgeController : LifecycleListener {

    fun setBadgeCount(count: Int)

    val badgeCount: Observable<Int>
}
