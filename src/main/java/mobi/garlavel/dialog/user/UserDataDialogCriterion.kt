/*
 * Decides whether the user-data dialog is needed from an experiment-supplied type, an onboarding
 * experiment flag, a version flag and an in-memory switch, where either onboarding or a non-NONE
 * type suffices.
 */
package mobi.garlavel.dialog.user

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.dialog.user.data.UserDataDialogType

@ActivityScope
class UserDataDialogCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper,
    private val versionManager: VersionManager
) {

    private var onboardingEnabled: Boolean = true

    val type: UserDataDialogType
        get() = abExperimentsHelper.userDataDialogType

    val isOnboardingDialogEnabled: Boolean
        get() = onboardingEnabled && abExperimentsHelper.isSpecialContentOnboarding4GenderEnabled() && !versionManager.isUpdatedVersion

    /**
     * After this call onboarding stays off for this instance, but a non-NONE type can still make
     * needShowDialog true.
     */
    fun markOnbordingAsDisabled() {
        onboardingEnabled = false
    }

    fun needShowDialog(): Boolean {
        return isOnboardingDialogEnabled || type != UserDataDialogType.NONE
    }
}
