/*
 * Opens the media picker only when the flag is true and the store has no content.
 */
package app.textpost.editor

class ToggleStateHandler(private val controller: TextPostEditorControllerImpl) {
    suspend operator fun invoke(value: Boolean) {
        if (value && controller.store.state.content() == null) {
            controller.pickMediaProvider.invoke()
        }
    }
}
