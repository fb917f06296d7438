/*
 * Binds the own-profile header views. It exposes click streams for the add-meme button, the badge
 * animation and the nickname, and it swaps which profile-info button is visible. When colored
 * names are available, it shows a color-drop icon beside the nickname and shows the menu item.
 * unbind nulls the view references, so the methods that use them with !! must run before it.
 */
package mobi.garlavel.profile

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class OwnProfileActionsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private var nickNameView: TextView? = view.findViewById(R.id.profileNickName)
    var userBadgeAnimation: LottieAnimationView? = view.findViewById(R.id.userBadgeAnimation)
    private var settingsButton: View? = view.findViewById(R.id.topMenuSettings)
    private var topMenuProfileInfo: ImageView? = view.findViewById(R.id.topMenuProfileInfo)
    private var profileInfoButton: ImageView? = view.findViewById(R.id.profileInfo)
    private var addMemeButton: View? = view.findViewById(R.id.profileAddMemeButton)
    /**
     * Kept apart from the views because it arrives later through setColorNickMenuItem and may
     * still be null when updateGarviVoState runs.
     */
    private var colorNickMenuItem: MenuItem? = null

    /**
     * Each RxBinding stream emits Unit once per click on the view; subscribe before unbind,
     * because the !! throws once the reference is cleared.
     */
    fun addMemeClicks(): Observable<Unit> {
        return addMemeButton!!.clicks()
    }

    fun profileBadgeClicks(): Observable<Unit> {
        return userBadgeAnimation!!.clicks()
    }

    fun profileNickNameClicks(): Observable<Unit> {
        return nickNameView!!.clicks()
    }

    fun setColorNickMenuItem(item: MenuItem) {
        colorNickMenuItem = item
    }

    /**
     * The two top-menu views and the inline profileInfo button are always opposite. Enabled shows
     * settings and topMenuProfileInfo and hides profileInfo; disabled does the reverse.
     */
    fun setTopMenuActionsEnabled(isEnabled: Boolean) {
        ViewUtils.setViewsVisibility(isEnabled, settingsButton, topMenuProfileInfo)
        ViewUtils.setViewVisibility(profileInfoButton, !isEnabled)
    }

    override fun unbind() {
        nickNameView = null
        userBadgeAnimation = null
        settingsButton = null
        topMenuProfileInfo = null
        profileInfoButton = null
        addMemeButton = null
    }

    fun updateGarviVoState(isUserColorNameAvailable: Boolean) {
        if (isUserColorNameAvailable) {
            nickNameView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_color_drop,
                0
            )
            nickNameView!!.setCompoundDrawablePadding(
                view.resources.getDimensionPixelSize(
                    R.dimen.profile_nickname_drawable_padding
                )
            )
        } else {
            // Passing zeros removes the icon set earlier, so toggling back and forth leaves no
            // stale drawable.
            nickNameView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The safe call skips this when no menu item has been set yet.
        colorNickMenuItem?.isVisible = isUserColorNameAvailable
    }
}
