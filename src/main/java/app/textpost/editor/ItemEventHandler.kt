/*
 * Reports the item carried by an item event to the analytics manager and does nothing else.
 */
package app.textpost.editor

import app.studio.main.PostPublishFeature

class ItemEventHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(event: PostPublishFeature.Event.ItemEvent) {
        controller.analyticsManager.trackItem(event.item())
    }
}
