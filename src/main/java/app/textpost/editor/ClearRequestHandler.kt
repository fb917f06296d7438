/*
 * Handles a back-click action by telling the controller's navigation controller to go back.
 */
package app.textpost.editor

import app.posteditor.PublishFeature

class ClearRequestHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(action: PublishFeature.PublishAction.OnBackClicked) {
        controller.navigationController.goBack()
    }
}
