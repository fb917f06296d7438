/*
 * Fetches the short comments for a collection of content ids from the users REST endpoint and
 * reduces each response to its comment list, subscribing on the io scheduler.
 */
package mobi.garlavel.gallery.footer.comment.button.model

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.SmallComment
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import javax.inject.Inject

class SubscriptionsCommentsRepository(
    private val users: GarlaVelRestRequestRx.Users
) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Users.INSTANCE)

    fun getComments(contentIds: Collection<String>): Observable<List<SmallComment>> =
        users.getSubscriptionsComments(contentIds)
            .map { it.data.comments }
            .subscribeOn(Schedulers.io())
}
