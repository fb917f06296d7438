/*
 * Broadcasts ban info; as a PublishSubject, late subscribers miss earlier events.
 */
package user.ban

import io.reactivex.subjects.PublishSubject
import mobi.garlavel.bans.user.BanInfo

class BanInfoStore {

    val banInfoSubject: PublishSubject<BanInfo> = PublishSubject.create()
}
