/*
 * Runs the studio publish flow. A progress dialog is shown on subscribe and hidden on error or on
 * each emitted publication id. A nonzero id then opens the gallery, while a zero id emits Unit.
 */
package publication

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.studio.main.model.StudioPublishContent
import mobi.garlavel.arch.view.commons.ContentProgressDialogController

class PublishPresenter(
    private val studioPublishInteractions: StudioPublishLauncher,
    private val contentProgressDialogController: ContentProgressDialogController
) {

    fun publish(content: StudioPublishContent) = studioPublishInteractions.publish(content)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { contentProgressDialogController.show(true) }
        .doOnError { contentProgressDialogController.hide(true) }
        .doOnNext { contentProgressDialogController.hide(true) }
        .switchMap { publicationId -> publishContent(content, publicationId) }

    private fun publishContent(content: StudioPublishContent, publicationId: Long) =
        if (publicationId != 0L) {
            studioPublishInteractions.openGallery(
                publicationId,
                content.scheduledPostDateTimeSec != null && content.scheduledPostDateTimeSec != -1L
            )
        } else {
            Observable.just(Unit)
        }

}
