/*
 * A singleton PublishSubject relays each BanInfo only to current subscribers, so late subscribers
 * miss earlier bans.
 */
package mobi.garlavel.bans.unification

import io.reactivex.subjects.PublishSubject
import mobi.garlavel.bans.user.BanInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BanStore @Inject constructor() {
    val banAccessSubject: PublishSubject<BanInfo> = PublishSubject.create<BanInfo>()
}
