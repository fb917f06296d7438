package publication

import h00.n_2
import mobi.garlavel.studio.main.model.StudioPublishContent
import progress.ContentProgressDialogController

class PublishPresenter(
    private val studioPublishInteractions: StudioPublishLauncher,
    private val contentProgressDialogController: ContentProgressDialogController
) {

    fun publish(content: StudioPublishContent) = studioPublishInteractions.publish(content)
        .K0(k00.a_2.c())
        .d0 { contentProgressDialogController.show(true) }
        .a0 { contentProgressDialogController.hide(true) }
        .c0 { contentProgressDialogController.hide(true) }
        .q1 { publicationId -> publishContent(content, publicationId) }

    private fun publishContent(content: StudioPublishContent, publicationId: Long) =
        if (publicationId != 0L) {
            studioPublishInteractions.openGallery(
                publicationId,
                content.originalId == null || content.originalId != -1L
            )
        } else {
            n_2.C0(Unit)
        }

}
