package studio.selvefen

import mobi.garlavel.studio.main.model.StudioMediaContent
import io.reactivex.Observable
import app.studio.modifications.StudioContentModifications
import ui.view.ViewLifecycle

/**
 * The UI for editing media content.
 */
interface StudioEditingView : ViewLifecycle {

    /**
     * Implementations may leave onResume and onPause empty, as StudioImageEditingFragment does.
     */
    fun onResume()

    fun onPause()

    /**
     * Apply edits to the content.
     * @param content the item being edited
     * @param modifications the edits
     * @return observable source that returns updated version of the content
     */
    fun applyEdits(
        content: StudioMediaContent,
        modifications: StudioContentModifications
    ): Observable<StudioMediaContent>
}
