/*
 * Handles a clear-click action by logging the current content and clearing it from the store, then
 * opening the media picker if the resulting state asks for it.
 */
package app.textpost.editor

import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature

class DeleteContentHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(action: PublishFeature.PublishAction.OnClearClicked) {
        // This is logged before the clear, so analytics records the content being removed.
        controller.analyticsManager.trackAction("delete_content", controller.store.state.content(), "main")
        controller.store.accept(PostPublishFeature.Action.ClearContent)
        if (controller.store.state.shouldPickMedia()) {
            controller.pickMediaProvider.invoke()
        }
    }
}
