/*
 * Tracks whether the user shown on this settings screen is blocked by the current user and
 * reflects that in the view. initBlockData sets userBlockedByMe from the blocked-user list.
 * blockOrUnblockUser builds the matching request from that flag for the caller to subscribe to.
 * attach must come before initBlockData, since the view updates read the lateinit viewHolder.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ChatSettingsBlockController @Inject constructor(
    private val blockedUsersProvider: BlockedUsersProvider
) {
    private lateinit var viewHolder: ChatSettingsViewHolder
    private val disposables = CompositeDisposable()

    /**
     * Picks both the menu label and the request blockOrUnblockUser builds, and stays false until a
     * list arrives.
     */
    var userBlockedByMe = false

    fun attach(vh: ChatSettingsViewHolder) {
        viewHolder = vh
    }

    fun detach() {
        disposables.clear()
    }

    @StringRes
    fun getBlockMenuItemResId(): Int {
        return if (userBlockedByMe) {
            R.string.profile_action_unblock
        } else {
            R.string.profile_action_block
        }
    }

    fun initBlockData(userId: String) {
        val disposable = blockedUsersProvider.usersRx
            .filter { !Resource.isLoading(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBlockedUsersLoaded(userId, it) }
        disposable.addToDisposable(disposables)
    }

    fun onUserBlockStatusChanged() {
        blockedUsersProvider.updateData()
        // The flag is flipped locally; if the refreshed list emits, onBlockedUsersLoaded sets it
        // again from the data.
        userBlockedByMe = userBlockedByMe.not()
        updateBlockVisibility(userBlockedByMe)
    }

    fun blockOrUnblockUser(userId: String): Observable<SafeResponse<RestResponse<Void>>> {
        val request = if (userBlockedByMe) {
            GarlaVelRestRequestRx.Users.unblockProfileRx(userId).subscribeOn(Schedulers.io())
        } else {
            GarlaVelRestRequestRx.Users.blockProfileRx(userId, "user").subscribeOn(Schedulers.io())
        }
        // Errors are wrapped into a SafeResponse instead of terminating the stream
        return request
            .map { SafeResponse(it) }
            .onErrorResumeNext(Function { Observable.just(SafeResponse(it)) })
    }

    private fun onBlockedUsersLoaded(userId: String, resource: Resource<List<String>>) {
        // Null data counts as an empty list, so the user is not blocked; data ["a", "b"] with
        // userId "b" gives true.
        userBlockedByMe = resource.data.orEmpty().contains(userId)
        updateBlockVisibility(userBlockedByMe)

        (viewHolder.containerView?.findViewById<View>(R.id.menuSettings) as ImageView).visibility = View.VISIBLE
    }

    private fun updateBlockVisibility(visible: Boolean) {
        // When blocked, the indicator shows and the settings container hides, and the reverse when
        // not blocked.
        ViewUtils.setViewVisibility(viewHolder.containerView?.findViewById<View>(R.id.ivBlockIndicator), visible)
        ViewUtils.setViewsVisibility(!visible, viewHolder.containerView?.findViewById<View>(R.id.containerSettings))
    }
}
