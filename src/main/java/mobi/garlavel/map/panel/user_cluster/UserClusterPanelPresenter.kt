/*
 * Shows a sliding panel listing the map users whose ids arrive in the arguments. Attach builds the
 * view holder, starts the load and re-runs it on retry clicks. A non-empty result creates an
 * adapter whose clicks either open a user's profile or send a location request. Every subscription
 * goes into one CompositeDisposable that detach clears, and attach must run before any other call
 * because the view holder is assigned there.
 */
package mobi.garlavel.map.panel.user_cluster

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User

class UserClusterPanelPresenter @Inject constructor(
        private val geoRepository: GeoDataRepository,
        private val navigationControllerProxy: NavigationControllerProxy,
        private val avatarUrlProvider: AvatarUrlProvider) :
        Presenter {

    /**
     * Assigned in attach; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: UserClusterViewHolder
    private lateinit var adapter: UserClusterAdapter
    /**
     * clear(), unlike dispose(), leaves the container usable for a later attach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Called after opening a profile; detach sets it to null so a stale panel is never closed.
     */
    var dismiss: (() -> Unit)? = null

    private fun loadUsers(args: Bundle) {
        // The id string is passed to the repository unchanged; a missing key throws a
        // NullPointerException here.
        val userIds = args.getString("arg_user_ids")!!
        viewHolder.showLoading(true)
        // The result is held back 400 ms before the main-thread callback runs; an empty item list
        // shows the empty state and an error shows retry.
        geoRepository.getMapUsers(userIds)
                .delay(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ restResponse ->
                    if (restResponse.data.items.isNotEmpty()) {
                        showUsers(restResponse.data.items)
                    } else {
                        viewHolder.bindEmpty()
                    }
                }, {
                    viewHolder.bindRetry()
                }).addToDisposable(disposables)
    }

    private fun showUsers(users: ArrayList<MapUser>) {
        // Each successful load, including one triggered by retry, builds a new adapter.
        adapter = UserClusterAdapter(users, viewHolder.context, avatarUrlProvider)
        viewHolder.setAdapter(adapter)
        viewHolder.showLoading(false)
        // The profile is opened from a User carrying only the id, then the panel is dismissed.
        adapter.clickOnConnectedUserObservable.subscribe { mapUser ->
            val user = User()
            user.id = mapUser.user.id
            val profileIntent = Navigator.navigateToProfile(viewHolder.context, user)!!
            navigationControllerProxy.processStartIntent(profileIntent)
            dismiss?.invoke()
        }.addToDisposable(disposables)
        // The adapter status changes before the network call, and is set to sent once that call
        // emits; flatMap runs requests for several users on the io scheduler concurrently.
        adapter.sendRequestObservable
                .doOnNext { mapUser -> adapter.setRequestStatus(mapUser.user.id, "rejected") }
                .flatMap { mapUser ->
                    geoRepository.sendLocationRequest(mapUser.user.id)
                            .map { mapUser }
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ markRequestSent(it) }).addToDisposable(disposables)
    }

    private fun markRequestSent(user: MapUser) = adapter.setRequestStatus(user.user.id, "sent")

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = UserClusterViewHolder(view)
        loadUsers(args)
        // Null when the layout has no retry button; each click reloads with the same arguments.
        viewHolder.retryClicks?.subscribe { loadUsers(args) }?.addToDisposable(disposables)
    }

    override fun detach() {
        dismiss = null
        viewHolder.unbind()
        disposables.clear()
    }
}
