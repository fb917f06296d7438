/*
 * Binds the profile header views. It exposes clicks on the add-meme button, the badge animation
 * and the nickname as RxBinding observables, toggles the top menu, and marks the nickname when a
 * coloured name is available. Views resolve lazily by id, and setMenuItem must be called before
 * the colour flag can reach the menu item.
 */
package app.profile2

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import ui.view.ViewHolderBase

class ProfileViewHolder(view: View) : ViewHolderBase(view) {
    private val nicknameView by lazyView<TextView>(R.id.profileNickName)
    private val settingsButton by lazyView<View>(R.id.topMenuSettings)
    private val profileMenuButton by lazyView<ImageView>(R.id.topMenuProfileInfo)
    /**
     * Declared nullable and written with ?. in setMenuVisible, so a null result here is skipped.
     */
    private val profileInfoView by lazyView<ImageView?>(R.id.profileInfo)
    private val addMemeButton by lazyView<View>(R.id.profileAddMemeButton)
    val badgeAnimation by lazyView<LottieAnimationView>(R.id.userBadgeAnimation)

    private var selectedMenuItem: MenuItem? = null

    fun observeAddMemeClicks(): Observable<Unit> = addMemeButton.clicks()

    fun observeBadgeClicks(): Observable<Unit> = badgeAnimation.clicks()

    fun observeNicknameClicks(): Observable<Unit> = nicknameView.clicks()

    fun setMenuItem(item: MenuItem) {
        selectedMenuItem = item
    }

    fun setMenuVisible(isEnabled: Boolean) {
        settingsButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        profileMenuButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        // The info view is shown exactly when the settings and menu buttons are hidden.
        profileInfoView?.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    fun setNicknameColorAvailable(isUserColorNameAvailable: Boolean) {
        if (isUserColorNameAvailable) {
            nicknameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_color_drop, 0)
            nicknameView.compoundDrawablePadding = view.resources.getDimensionPixelSize(R.dimen.profile_nickname_drawable_padding)
        } else {
            nicknameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Has no effect until setMenuItem has been called; the item's visibility then follows the
        // same flag as the drop icon.
        selectedMenuItem?.isVisible = isUserColorNameAvailable
    }
}
