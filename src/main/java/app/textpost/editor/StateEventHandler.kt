/*
 * Handles a publish-click action. In tags-edit mode it hands off to the controller's
 * handleTagsEdit and does not publish. Otherwise it logs the publish, then sends Publish to the
 * store.
 */
package app.textpost.editor

import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature

class StateEventHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(action: PublishFeature.PublishAction.OnPublishClicked) {
        if (controller.store.state.isTagsEditMode()) {
            controller.handleTagsEdit()
        } else {
            // Tracking runs before the Publish action, so it records the state as it was before
            // publishing.
            controller.analyticsManager.trackPublish(
                controller.describeChanges(),
                controller.store.state.content(),
                "main"
            )
            controller.store.accept(PostPublishFeature.Action.Publish)
        }
    }
}
