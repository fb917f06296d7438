/*
 * Shows a menu button on the publish screen whose popup offers one remove action for the content
 * named in the arguments. attach reads the content id, binds the button and starts observing the
 * view model's remove status with ResultObserver. detach must run to drop that observer and unbind
 * the view. Choosing the popup item asks the view model to remove the content unless a removal is
 * already running.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.publish.holders.PublishMenuButtonViewHolder
import mobi.garlavel.studio.publish.observers.ResultObserver
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel

@ActivityScope
class PatchMenuButtonPresenter @Inject constructor(
    private val activity: Activity,
    private val viewModel: PublishActivityViewModel,
    private val resultObserver: ResultObserver
) : Presenter {
    private lateinit var viewHolder: PublishMenuButtonViewHolder
    private lateinit var contentId: String

    override fun attach(view: View, args: Bundle) {
        // A missing content id throws here, before anything is bound or observed.
        contentId = args.getString("CONTENT_ID_KEY") ?: throw IllegalArgumentException("content id is null")
        val viewHolder = PublishMenuButtonViewHolder(view)
        viewHolder.onClickAction = this::onPublishMenuButtonClicked
        ViewUtils.setViewVisibility(viewHolder.publishMenuButton, true)
        this.viewHolder = viewHolder

        // observeForever is not tied to a lifecycle, so the observer stays registered until detach
        // removes it.
        viewModel.removeStatusData.observeForever(resultObserver)
    }

    fun onPublishMenuButtonClicked() {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.ThemeOverlay_GarlaVel_Toolbar_Popup)
        val popupMenu = PopupMenu(contextThemeWrapper, viewHolder.publishMenuButton, Gravity.TOP or Gravity.END)
        popupMenu.menu.add(Menu.NONE, 0, Menu.NONE, R.string.publish_scheduled_post_remove)
        // The listener does not check which item was chosen, since only one exists, and returns
        // true to mark the click as handled.
        popupMenu.setOnMenuItemClickListener {
            removeContentIfIdle()
            true
        }
        popupMenu.show()
    }

    fun removeContentIfIdle() {
        // Taps while isRemoveRunning is true are dropped, so repeated taps do not start another
        // removal.
        if (viewModel.isRemoveRunning) {
            return
        }
        viewModel.removeContent(contentId)
    }

    override fun detach() {
        viewModel.removeStatusData.removeObserver(resultObserver)
        viewHolder.unbind()
    }
}
