/*
 * Shows a player for the media item named by the menu criterion and closes the dialog once the
 * user confirms with OK.
 */
package onboarding.menu

import android.net.Uri
import mobi.garlavel.arch.commons.Controller
import app.coroutines.DispatcherProvider
import app.flow.withDelay
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.toFlow
import e5.MediaItem
import kotlinx.coroutines.flow.filterIsInstance
import com.arkivanov.essenty.lifecycle.Lifecycle
import mainmenu.MenuCriterion
import player.PlayerContract

class MenuOnboardingControllerImpl(
    private val dispatchersProvider: DispatcherProvider,
    private val menuCriterion: MenuCriterion,
    private val dismissDialogProvider: () -> Unit

) : Controller<PlayerContract> {
    override fun onViewCreated(view: PlayerContract, lifecycle: Lifecycle) {
        // The binding starts when the lifecycle is created and stops when it is destroyed, so the
        // OK subscription lasts as long as the view.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            dispatchersProvider.computationDispatcher
        ) {
            // The variant is read as a URI string, and the view is rendered once per bind with
            // this single item.
            val uri = Uri.parse(menuCriterion.variant)
            val mediaItem = MediaItem.fromUri(uri)
            view.render(PlayerContract.PlayerModel(mediaItem))
            // Only OK-click intents pass this filter, and other view intents are dropped. Each OK
            // click goes through withDelay before the dismiss callback runs.
            view.toFlow().filterIsInstance<PlayerContract.PlayerIntent.OnOkClicked>().withDelay().bindTo {
                dismissDialogProvider.invoke()
            }
        }
    }
}
