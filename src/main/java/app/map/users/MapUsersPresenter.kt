/*
 * Loads the map users named in the attach arguments, shows them through UsersAdapter and turns the
 * adapter's click streams into actions. A row click opens that user's profile and fires the done
 * listener, and an anonymous user's connect click sends a location request. All subscriptions
 * share one CompositeDisposable that release clears, and attach must run before release because
 * viewHolder is lateinit.
 */
package app.map.users

import android.os.Bundle
import android.view.View
import app.profile2.AvatarUrlResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rx.ext.t_2
import geo.GeoDataRepository
import ui.view.ViewLifecycle
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.rest.content.User
import app.navigation3.UserActionRouting
import app.results.subscribeObservable
import java.util.concurrent.TimeUnit

class MapUsersPresenter(private val geoRepository: GeoDataRepository,
                        private val profileCoordinator: UserActionRouting,
                        private val avatarUrlProvider: AvatarUrlResolver) : ViewLifecycle {

    private var onDoneListener: (() -> Unit)? = null

    private val subscriptions = CompositeDisposable()

    private lateinit var viewHolder: MapUsersViewHolder
    private lateinit var adapter: UsersAdapter

    private fun loadMapUsers(args: Bundle) {
        // The bundle must carry arg_user_ids; a missing value throws before any loading starts.
        var userIds = args.getString("arg_user_ids")!!

        viewHolder.setLoading(true)
        t_2.e(geoRepository.getMapUsers(userIds)
                .L(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data.items.isNotEmpty()) {
                        showUsers(it.data.items)
                    } else {
                        viewHolder.showEmpty()
                    }

                }, { viewHolder.showError() }), subscriptions)
    }

    /**
     * Reached only from a non-empty successful load, and it replaces any earlier adapter. For an
     * anonymous connect click, the stream below sends the request on io and maps the result back
     * to the same MapUser, so the right row can be found and set to "sent" on the main thread.
     */
    private fun showUsers(users: ArrayList<MapUser>) {
        adapter = UsersAdapter(users, viewHolder.context, avatarUrlProvider)
        viewHolder.setAdapter(adapter)
        viewHolder.setLoading(false)

        // Only the user id is copied into a fresh User for profile navigation; the rest of the
        // MapUser is dropped.
        t_2.e(adapter.getConnectedClicks()
                .subscribe {
                    profileCoordinator.openProfileData(User().apply { id = it.user.id })
                    onDoneListener?.invoke()
                }, subscriptions)

        // the "rejected" status keeps the connect button disabled until the request succeeds
        t_2.e(adapter.anonSendRequests
                .doOnNext { mapUser -> adapter.setRequestStatus(mapUser.user.id, "rejected") }
                .flatMap { mapUser ->
                    geoRepository.sendLocationRequest(mapUser.user.id)
                            .map {mapUser}
                            .subscribeOn(Schedulers.io())}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable({ mapUser -> adapter.setRequestStatus(mapUser.user.id, "sent") }), subscriptions)
    }

    fun setOnDoneListener(onDoneListener: (() -> Unit)?) {
        this.onDoneListener = onDoneListener
    }

    override fun release() {
        onDoneListener = null
        viewHolder.release()
        subscriptions.clear()
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = MapUsersViewHolder(view)
        loadMapUsers(args)

        // getRetryClicks may return null, and then no retry is wired; each retry reloads with the
        // same args given to attach.
        viewHolder.getRetryClicks()
                ?.subscribe { loadMapUsers(args) }
                ?.let { t_2.e(it, subscriptions) }
    }
}
