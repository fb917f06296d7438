/*
 * Builds the payload for the "top_promoted_accounts" element. It fetches the top compilation users
 * and pairs them with the account's active promotion data when the user is logged in, or with null
 * otherwise. If the fetched list is empty, the element is removed through the elements controller,
 * but a payload is still emitted. switchMap drops any promotion request still in flight when a
 * newer user list arrives.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import app.feed.extras.ExtraElementsController
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersElementPayload
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

/** Specialized loader of promoted accounts. First is executed call for top profiles endpoint, then, if possible, authorized user's promotions. */
@Singleton
class TopUsersPayloadProvider(
    private val elementsUISessionDataManager: ExtraElementsController,
    private val authSessionManager: AuthSessionManager,
    private val account: GarlaVelRestRequestRx.Account,
    private val users: GarlaVelRestRequestRx.Users
) : LiveDataObserversPayloadProvider<TopUsersElementPayload>() {

    /**
     * The injected constructor fills in the Account and Users request objects. The primary
     * constructor lets other instances be passed in.
     */
    @Inject
    constructor(
        elementsUISessionDataManager: ExtraElementsController,
        authSessionManager: AuthSessionManager
    ) : this(elementsUISessionDataManager, authSessionManager, GarlaVelRestRequestRx.Account, GarlaVelRestRequestRx.Users)

    override fun isSupported(type: String): Boolean = type == "top_promoted_accounts"

    override fun performLoad(type: String): Observable<TopUsersElementPayload> =
        loadTopUsers().switchMap { users ->
            when {
                // Login state is read each time a user list is emitted, not once at subscription.
                authSessionManager.isUserLoggedIn -> account
                    .activePromotion
                    .map { TopUsersElementPayload(it.data, users) }

                else -> Observable.just(TopUsersElementPayload(null, users))
            }
        }

    private fun loadTopUsers(): Observable<List<User>> =
        users
            .getTopCompilation()
            .map { it.data.users }
            .doOnNext { list ->
                if (list.isEmpty()) {
                    // This runs as a side effect before switchMap. The empty list still flows on
                    // into the payload.
                    elementsUISessionDataManager.removeElement("top_promoted_accounts")
                }
            }
}
