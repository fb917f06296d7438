/*
 * Shows a menu button only when the attach arguments allow saving. Tapping it opens a one-item
 * popup whose action asks the hosting activity to save. The flag is read from args under
 * SAVE_CRITERION_KEY, and a missing key reads as false, so the button is hidden by default. Saving
 * happens only when the injected activity is a PublishActivity.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.publish.PublishActivity
import mobi.garlavel.studio.publish.holders.PublishMenuButtonViewHolder

@ActivityScope
class PublishMenuButtonPresenter
@Inject constructor(private val activity: Activity) : Presenter {

    private lateinit var viewHolder: PublishMenuButtonViewHolder
    // Reset to false in detach, so each attach starts from the hidden default.
    private var saveEnabled = false

    override fun attach(view: View, args: Bundle) {
        saveEnabled = args.getBoolean(SAVE_CRITERION_KEY)
        viewHolder = PublishMenuButtonViewHolder(view).apply { onClickAction = this@PublishMenuButtonPresenter::onPublishMenuButtonClicked }
        ViewUtils.setViewVisibility(viewHolder.publishMenuButton, saveEnabled)
    }

    private fun onPublishMenuButtonClicked() {
        // The theme wrapper gives the popup the toolbar popup overlay style instead of the
        // activity's own theme.
        val wrapper = ContextThemeWrapper(activity, R.style.ThemeOverlay_GarlaVel_Toolbar_Popup)
        val popup = PopupMenu(wrapper, viewHolder.publishMenuButton, Gravity.TOP or Gravity.END)
        // This is the only item, so the click listener does not check which item was chosen and
        // always saves.
        popup.menu.add(0, 0, 0, R.string.studio_evranor_action_save)
        popup.setOnMenuItemClickListener {
            saveContent()
            // Returning true marks the click as handled.
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    private fun saveContent() {
        // The smart cast works because activity is a val; any other activity type makes the save a
        // no-op.
        if (activity is PublishActivity) {
            activity.save()
        }
    }

    override fun detach() {
        viewHolder.unbind()
        saveEnabled = false
    }

    companion object {
        const val SAVE_CRITERION_KEY = "SAVE_KEY"
    }
}
