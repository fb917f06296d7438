/*
 * Maps each EvleLioView UI event to the store Intent it triggers, and is usable as a plain
 * function value. Because the when covers the sealed UiEvent with no else branch, adding a new
 * event breaks compilation until it is mapped here.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.transformers

import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.Intent
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.ButtonExitClicked
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.ImageButtonCloseClicked
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.ImageViewRetryClicked
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.WebViewReceivedError
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.WebViewScrolledByY
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent.WebViewSuccessLoad
import javax.inject.Inject

class UiEventToIntentTransformer @Inject constructor() : (UiEvent) -> Intent {

    override fun invoke(uiEvent: UiEvent): Intent {
        return when (uiEvent) {
            // Close and exit clicks both become OnNeedExit, so the store cannot tell the two
            // buttons apart.
            ImageButtonCloseClicked, ButtonExitClicked -> Intent.OnNeedExit
            is WebViewReceivedError -> Intent.OnWebViewHasError(uiEvent.url)
            is WebViewSuccessLoad -> Intent.OnWebViewSuccessLoad(uiEvent.url)
            is WebViewScrolledByY -> Intent.OnWebViewScrolledByY(uiEvent.scrollY)
            // The retry event carries no URL, so the resulting intent carries none either.
            ImageViewRetryClicked -> Intent.OnNeedLoadByUrl
        }
    }
}
