/*
 * Exposes SoundController's sound-enabled flag as a Criterion for the gallery scope, and reads the
 * flag on every isSoundEnabled call.
 */
package mobi.garlavel.gallery.ml.state.sound

import mobi.garlavel.app.controllers.SoundController
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import javax.inject.Inject

@GalleryScope
class FeedSoundStateCriterion @Inject constructor(private val soundController: SoundController):
    Criterion {

    fun isSoundEnabled() = soundController.isSoundEnabled
}
