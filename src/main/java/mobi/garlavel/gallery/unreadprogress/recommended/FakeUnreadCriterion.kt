package mobi.garlavel.gallery.unreadprogress.recommended

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Reusable
class FakeUnreadCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    val isFakeUnreadEnabled: Boolean
        get() = appExperimentsHelper.fakeUnreads.isExperimentEnabled()
}
