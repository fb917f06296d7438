/*
 * Translates each view event into exactly one store intent, implemented as a function type so the
 * mapper can be passed wherever a mapping function is expected. Both CloseClicked and
 * ExitRequested produce Close, while URL-bearing and scroll events forward their payload into the
 * intent.
 */
package eventmapping

import evlelio.CommentsStore
import gallery.evlelio.EvleLioView

class UiEventMapper : (EvleLioView.EvleLioEvent) -> CommentsStore.Intent2 {

    override fun invoke(uiEvent: EvleLioView.EvleLioEvent): CommentsStore.Intent2  {

        // This when has no else, so adding a EvleLioEvent subtype breaks compilation until it is
        // mapped here.
        return when (uiEvent) {

            is EvleLioView.EvleLioEvent.LoadFailed -> {
                // The event's URL is forwarded unchanged into the intent.
                CommentsStore.Intent2.UrlClick(uiEvent.url)
            }

            EvleLioView.EvleLioEvent.CloseClicked -> {
                CommentsStore.Intent2.Close
            }

            EvleLioView.EvleLioEvent.RefreshClicked -> {
                CommentsStore.Intent2.Back
            }

            is EvleLioView.EvleLioEvent.PageLoaded -> {
                CommentsStore.Intent2.LinkClick(uiEvent.url)
            }

            EvleLioView.EvleLioEvent.ExitRequested -> {
                CommentsStore.Intent2.Close
            }

            is EvleLioView.EvleLioEvent.ScrollChanged -> {
                // The vertical scroll offset is passed through as-is.
                CommentsStore.Intent2.ScrollChanged(uiEvent.scrollY)
            }
        }
    }
}
