/*
 * Supplies the payload for the "invite_friends" element type: the list of people invited by SMS,
 * wrapped in InviteFriendsElementPayload. The server is asked only when contacts permission is
 * granted; otherwise an empty list is emitted right away.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders

import io.reactivex.Observable
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion
import mobi.garlavel.gallery.items.elements.invite.data.InviteFriendsElementPayload
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvitedFriendsPayloadProvider @Inject constructor(

        private val inviteFriendsCriterion: InviteFriendsCriterion

) : LiveDataObserversPayloadProvider<InviteFriendsElementPayload>() {

    override fun isSupported(type: String) = type == "invite_friends"

    override fun performLoad(type: String): Observable<InviteFriendsElementPayload> {
        val invitedBySms = if (inviteFriendsCriterion.hasContactsPermissions()) {
            GarlaVelRestRequestRx.App.getInvitedBySms()
                    .map { it.data }
                    .onErrorReturn { emptyList() }
        } else {
            Observable.just(emptyList())
        }

        return invitedBySms.map { InviteFriendsElementPayload(it) }
    }
}
