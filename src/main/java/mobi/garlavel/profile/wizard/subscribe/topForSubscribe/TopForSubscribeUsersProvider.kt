/*
 * Caches the users of the top compilation in a BehaviorSubject. Reading users returns the subject
 * while it holds a non-empty list. Otherwise it returns a REST request whose mapped list is pushed
 * into the subject, so later reads reuse the cached list.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

@GalleryScope
class TopForSubscribeUsersProvider @Inject constructor() {
    private val usersSubject: BehaviorSubject<List<User>> = BehaviorSubject.create()

    val users: Observable<List<User>>
        get() {
            val currentUsers = usersSubject.value
            // An empty cached list counts as missing, so an empty response makes every later read
            // request again.
            return if (currentUsers == null || currentUsers.isEmpty()) {
                GarlaVelRestRequestRx.Users.getTopCompilation()
                    .map { it.extractUsers() }
                    .doOnNext { pushUsers(it) }
            } else {
                usersSubject
            }
        }

    /**
     * Assumes the response data is a Compilation; any other type throws on the cast.
     */
    private fun RestResponse<*>.extractUsers() = (data as Compilation).users
    private fun pushUsers(it: List<User>) = usersSubject.onNext(it)
}
