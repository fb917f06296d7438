/*
 * No-op badge controller: setBadgeCount is ignored and badgeCount emits a single 0.
 */
package mobi.garlavel.main.toolbar.ab.badge.impl

import io.reactivex.Observable
import menu.badge.MenuBadgeController

class FakeMenuBadgeController : MenuBadgeController {

    override fun setBadgeCount(count: Int) = Unit

    override val badgeCount: Observable<Int> = Observable.just(0)
}
