/*
 * Binds the sound icon to MuteViewModel. Mute-state emissions drive the icon's selected state on
 * the main thread, and clicks flip isMuted. The initial mute value is read from the "mute"
 * argument, defaulting to false, and is set after the subscriptions are made.
 */
package studio.welnovia

import android.os.Bundle
import android.view.View
import app.studio.editing.MuteViewModel
import com.americasbestpics.R
import javax.inject.Provider
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class SoundToggleBinder(
  private val muteViewModel: Provider<MuteViewModel>
) : BaseCaptionView(), StudioEditingState {

  override val isInEditMode: Boolean
    get() = false

  private var soundView: View? = null

  override fun ViewHolderBase.onBind(args: Bundle) {
    with(view) {
      soundView = findViewById(R.id.ivSound)
    }
    muteViewModel.get().muteStateChanges
        .observeOnMain()
        .subscribe {
          updateSoundIcon(it)
        }.addDisposable()
    soundView?.clicks()?.subscribe(::onSoundClicked)?.addDisposable()
    // The argument is applied on every bind, so it replaces any mute state left from an earlier
    // bind.
    muteViewModel.get().isMuted = args.getBoolean("mute", false)
  }

  override fun ViewHolderBase.onUnbind() {
    soundView = null
  }

  private fun updateSoundIcon(mute: Boolean) {
    // Selected means sound is on, so a muted state leaves the icon unselected.
    soundView?.isSelected = !mute
  }

  private fun onSoundClicked(ignored: Unit) {

    muteViewModel.get().isMuted = !muteViewModel.get().isMuted

  }

  companion object {

  }
}
