/*
 * Decides from the concrete type of the injected activity whether the publish screen shows a
 * description field, with one instance per activity scope.
 */
package mobi.garlavel.studio.publish.critetions

import android.app.Activity
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.publish.PublishCoubActivity
import mobi.garlavel.studio.publish.PublishGeneralVideoActivity
import mobi.garlavel.studio.publish.PublishGifActivity
import mobi.garlavel.studio.publish.PublishVideoClipActivity
import mobi.garlavel.studio.publish.PublishYoutubeActivity
import javax.inject.Inject

/**
 * Returns *true* if the following cases are true:
 *
 * - activity is [PublishVideoClipActivity]
 * or [PublishGifActivity] or [PublishGeneralVideoActivity] or [PublishCoubActivity] or [PublishYoutubeActivity]
 */
@ActivityScope
class DescriptionCriterion @Inject constructor(val activity: Activity) : Criterion {

    /**
     * The is checks match the runtime type, so a subclass of any listed activity also yields true,
     * and every other activity yields false; a new publish screen that needs a description must be
     * added to this chain.
     */
    fun isDescriptionEnabled(): Boolean {
        return activity is PublishVideoClipActivity
                || activity is PublishGifActivity
                || activity is PublishGeneralVideoActivity
                || activity is PublishCoubActivity
                || activity is PublishYoutubeActivity
    }
}
