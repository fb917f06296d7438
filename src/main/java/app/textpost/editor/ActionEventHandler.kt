/*
 * Passes a content-edit event's content and position on to the controller's handleContentEdit for
 * processing.
 */
package app.textpost.editor

import app.studio.main.PostPublishFeature

class ActionEventHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(event: PostPublishFeature.Event.ContentEdit) {
        controller.handleContentEdit(event.content(), event.position())
    }
}
