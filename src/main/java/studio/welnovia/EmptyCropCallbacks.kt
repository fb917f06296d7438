package studio.welnovia

import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import presenter.BaseCaptionView
import studio.ixvimex.CropBoundsListener

/**
 * A stub implementation of [CropBoundsListener] that ignores crop changes.
 */
class EmptyCropCallbacks : BaseCaptionView(), CropBoundsListener {

  /**
   * Always false, so this state never reports edit mode.
   */
  override val isInEditMode: Boolean
    get() = false

  /**
   * Every call is ignored, including null boundaries and any size.
   */
  override fun onBoundsChanged(
    boundaries: CropImageBoundaries?,
    originalHeight: Int,
    originalWidth: Int
  ) {
    /* no op */
  }
}
