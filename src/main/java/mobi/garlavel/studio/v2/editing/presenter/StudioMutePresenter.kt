/*
 * Binds the sound button to the mute view model: the button is selected while sound is on, and
 * each click flips the muted flag. It also implements the editing-mode contract, with back()
 * always returning false.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel

class StudioMutePresenter @Inject constructor(
        private val studioMuteViewModel: Lazy<StudioMuteViewModel>) : SimpleViewPresenter(), StudioEditingModePresenter {

    private val muteViewModel: StudioMuteViewModel
        get() = studioMuteViewModel.get()

    private var soundButton: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        soundButton = view.findViewById(R.id.ivSound)

        // The subscription is set up before click handling; distinctUntilChanged keeps repeated
        // mute values from resetting the selection.
        muteViewModel.muteStateChanges
                .distinctUntilChanged()
                .subscribe { muted -> soundButton?.isSelected = !muted }
                .autoDispose()

        soundButton?.apply {
            clicks()
                    .subscribe { muteViewModel.isMuted = !muteViewModel.isMuted }
                    .autoDispose()
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        soundButton = null
    }

    override fun back(): Boolean = false
}
