/*
 * Binds the editor header views to back navigation and to the crop and caption modes. On bind it
 * looks up the back button, toolbar, save, cancel and title views, then subscribes to three
 * streams. Back clicks go to BackNavigator, crop mode hides the toolbar, and caption mode swaps
 * save and cancel with back and title. On unbind it drops the view references, and the
 * subscriptions stay registered through addDisposable.
 */
package studio.welnovia

import android.os.Bundle
import android.view.View
import app.content3.BackNavigator
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.ui.ViewUtils
import com.americasbestpics.R
import javax.inject.Provider
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class EditorHeaderBinder(
  private val cropViewModel: Provider<CropViewModel>,
  private val captionViewModel: Provider<CaptionViewModel>,
  private val backInteractions: BackNavigator
) : BaseCaptionView() {

  private var backButton: View? = null
  private var toolbar: View? = null
  private var saveButton: View? = null
  private var cancelButton: View? = null
  private var titleView: View? = null

  override fun ViewHolderBase.onBind(args: Bundle) {
    backButton = view.findViewById(R.id.ivBack)
    toolbar = view.findViewById(R.id.toolbar)
    saveButton = view.findViewById(R.id.tvSave)
    cancelButton = view.findViewById(R.id.tvCancel)
    titleView = view.findViewById(R.id.tvTitle)
    // The safe calls mean no back-click subscription is made if the layout has no ivBack view.
    backButton?.clicks()?.subscribe(::onBackClicked)?.addDisposable()
    cropViewModel.get().cropModeChanges.subscribe(::updateToolbarVisibility).addDisposable()
    // For example, captionMode true shows save and cancel and hides back and title, and false does
    // the reverse.
    captionViewModel.get().captionModeChanges.subscribe(::updateSaveCancelVisibility)
      .addDisposable()
  }

  override fun ViewHolderBase.onUnbind() {
    backButton = null
    toolbar = null
    saveButton = null
    cancelButton = null
    titleView = null
  }

  private fun onBackClicked(ignored: Unit) {
    backInteractions.goBack()
  }

  private fun updateToolbarVisibility(cropMode: Boolean) {
    // The toolbar is hidden while crop mode is on.
    ViewUtils.setViewVisible(toolbar, !cropMode)
  }

  private fun updateSaveCancelVisibility(captionMode: Boolean) {
    ViewUtils.setViewsVisible(captionMode, saveButton, cancelButton)
    ViewUtils.setViewsVisible(!captionMode, backButton, titleView)
  }

}
