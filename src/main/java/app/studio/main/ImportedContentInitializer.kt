/*
 * When invoked, imports the passed-in content as an ImportContent intent. It does this only when
 * there is content and the initial state holds no media yet, so existing state is not replaced.
 */
package app.studio.main

import app.views.flow.ActionStore
import mobi.garlavel.studio.main.model.StudioMediaContent

class ImportedContentInitializer(
    private val initialState: PostPublishFeature.PostPublishState,
    private val importedContent:
    StudioMediaContent?
) : ActionStore<PostPublishFeature.ImportIntent>() {

    override fun invoke() {
        if (importedContent != null && initialState.mediaContent == null) {
            dispatch(PostPublishFeature.ImportIntent.ImportContent(importedContent))
        }
    }
}
