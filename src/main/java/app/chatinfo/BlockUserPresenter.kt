/*
 * Tracks whether one user is blocked and mirrors it in a ChatInfoViewHolder. loadBlockState sets
 * the flag from the blocked-users stream, toggleBlock flips it locally, and blockOrUnblockUser
 * picks its request from it. setViewHolder must run first, because the view holder is lateinit.
 * onDestroy ends the stream subscription.
 */
package app.chatinfo

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chat.BlockedUsersViewModel
import mobi.garlavel.messenger2.backend.SafeResponse
import app.ui.ViewUtils
import com.americasbestpics.R
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Observable
import mobi.garlavel.messenger.repository.livedata.Resource
import rx.ext.addTo
import io.reactivex.schedulers.Schedulers

class BlockUserPresenter(private val blockedUsersProvider: BlockedUsersViewModel) {

    private val disposables = CompositeDisposable()

    private lateinit var viewHolder: ChatInfoViewHolder

    /**
     * False until a non-loading value arrives. It also picks the menu title.
     */
    private var blocked = false

    fun setViewHolder(vh: ChatInfoViewHolder) {
        this.viewHolder = vh
    }

    fun onDestroy() {
        disposables.dispose()
    }

    fun getBlockActionTitle(): Int {
        return if (blocked) R.string.profile_action_unblock else R.string.profile_action_block
    }

    fun isBlocked(): Boolean {
        return blocked
    }

    private fun applyBlockedState(blocked: Boolean) {
        ViewUtils.setViewVisible(viewHolder.getBlockIndicator(), blocked)
        ViewUtils.setViewsVisible(!blocked, viewHolder.getSettingsContainer())
    }

    fun loadBlockState(userId: String) {
        blockedUsersProvider.stateStream
            .filter { isNotLoading(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBlockStateLoaded(userId, it) }
            .addTo(disposables)
    }

    private fun onBlockStateLoaded(userId: String, usersResource: Resource<List<String>>) {
        // Runs on the main thread for every non-loading value. Null data counts as an empty list.
        // Data [a, b] with userId b gives blocked true, which shows the indicator and hides
        // settings. The menu button is made visible each time, whatever layout preset hid it.
        blocked = usersResource.data.orEmpty().contains(userId)
        applyBlockedState(blocked)
        viewHolder.getMenuButton()?.visibility = View.VISIBLE
    }

    private fun isNotLoading(usersResource: Resource<List<String>>): Boolean {
        return !Resource.isLoading(usersResource)
    }

    fun toggleBlock() {
        // The flag flips at once. The refresh can later emit a list through the loadBlockState
        // subscription and overwrite it.
        blockedUsersProvider.refresh()
        blocked = !blocked
        applyBlockedState(blocked)
    }

    fun blockOrUnblockUser(userId: String): Observable<SafeResponse<RestResponse<Void>>> {
        // The request is chosen from the current flag, so calling toggleBlock first would send the
        // opposite request.
        val request: Observable<RestResponse<Void>> = if (blocked) {
            GarlaVelRestRequestRx.Users.unblockProfileRx(userId)
                .subscribeOn(Schedulers.io())
        } else {
            GarlaVelRestRequestRx.Users.blockProfileRx(userId, "user")
                .subscribeOn(Schedulers.io())
        }

        // Failures become a SafeResponse emission instead of onError. The cold result is neither
        // subscribed nor disposed here, and it has no main-thread observeOn.
        return request
            .map { response -> wrapResponse(response) }
            .onErrorResumeNext { throwable: Throwable -> onBlockError(throwable) }
    }

    private fun wrapResponse(response: RestResponse<Void>): SafeResponse<RestResponse<Void>> {
        return SafeResponse(response)
    }

    private fun onBlockError(throwable: Throwable): Observable<SafeResponse<RestResponse<Void>>> {
        return Observable.just(SafeResponse(throwable))
    }
}
