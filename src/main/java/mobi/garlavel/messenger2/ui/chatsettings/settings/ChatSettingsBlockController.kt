/*
 * Tracks whether the current user has blocked another user and reflects that in the chat settings
 * screen. initBlockData subscribes to the blocked users provider, skips loading states, sets
 * userBlockedByMe from the list and toggles the block indicator, settings container and menu.
 * blockOrUnblockUser builds a block or unblock request from that flag, and
 * onUserBlockStatusChanged flips it locally after a change. attach must come first, since every
 * view update reads the lateinit viewHolder.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ChatSettingsBlockController @Inject constructor(private val blockedUsersProvider: BlockedUsersProvider) {

    /**
     * Shows the unblock label while userBlockedByMe is true and the block label otherwise.
     */
    val blockMenuItemResId: Int
        get() = if (userBlockedByMe) {
            R.string.profile_action_unblock
        } else {
            R.string.profile_action_block
        }

    private lateinit var viewHolder: ChatSettingsViewHolder
    var userBlockedByMe = false
    private val disposables = CompositeDisposable()

    fun attach(vh: ChatSettingsViewHolder) {
        viewHolder = vh
    }

    fun detach() {
        // clear() disposes current subscriptions but leaves the container reusable, so
        // initBlockData can run again after a later attach.
        disposables.clear()
    }

    private fun updateBlockedState(blocked: Boolean) {
        // Blocked shows the indicator and hides the settings container; unblocked does the
        // reverse.
        ViewUtils.setViewVisibility(viewHolder.ivBlockIndicator, blocked)
        ViewUtils.setViewsVisibility(!blocked, viewHolder.containerSettings)
    }

    /**
     * The flag is read when this method is called, not at subscription. Errors become a
     * SafeResponse carrying the throwable, so the returned stream never signals onError.
     */
    fun blockOrUnblockUser(userId: String): Observable<SafeResponse<RestResponse<Void>>> {
        return (if (userBlockedByMe) {
            GarlaVelRestRequestRx.Users.unblockProfileRx(userId).subscribeOn(Schedulers.io())
        } else {
            GarlaVelRestRequestRx.Users.blockProfileRx(userId, "user")
                    .subscribeOn(Schedulers.io())
        }).map { body -> SafeResponse(body) }
                .onErrorResumeNext { throwable: Throwable -> Observable.just(SafeResponse(throwable)) }
    }

    fun initBlockData(userId: String) {
        // Loading resources are dropped so a temporary empty list cannot clear the blocked state.
        val disposable = blockedUsersProvider.usersRx
                .filter { resource -> !Resource.isLoading(resource) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { blockedUsers ->
                    val users = blockedUsers.data ?: emptyList()
                    userBlockedByMe = users.contains(userId)
                    updateBlockedState(userBlockedByMe)
                    viewHolder.menuSettings?.visibility = View.VISIBLE
                }
        disposable.addToDisposable(disposables)
    }

    fun onUserBlockStatusChanged() {
        blockedUsersProvider.updateData()
        // Flips the flag without waiting for the provider's refreshed list.
        userBlockedByMe = !userBlockedByMe
        updateBlockedState(userBlockedByMe)
    }
}
