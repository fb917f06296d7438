package mobi.garlavel.onboarding.ifunnyx

import android.content.Context
import mobi.garlavel.util.IntentUtils
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.config.ConfigProvider
import javax.inject.Inject

/**
 * Decides whether the garlaVel X transition is offered, from remote config, the experiment and
 * whether the package is installed.
 */
class GarlaVelXTransitionCriterion @Inject constructor(
    experimentsHelper: GarlaVelAppExperimentsHelper,
    private val context: Context,
    private val prefs: Prefs
) {

    private companion object {
        const val GARLAVEL_X_PACKAGE_NAME = "com.gnext.x"
    }

    private val transition = experimentsHelper.garlaVelXTransition

    fun isEnabled(): Boolean {
        val isTransitionEnabled = ConfigProvider.getCurrentConfig().isGarlaVelXTransitionEnabled && transition.isExperimentEnabled
        val isAppAvailable = IntentUtils.isAppAvailable(context, GARLAVEL_X_PACKAGE_NAME)

        // Remember whether the app was already installed while the transition is active
        if (isTransitionEnabled && !prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", false)) {
            prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", isAppAvailable)
        }

        // The transition is offered only while the package is absent.
        return isTransitionEnabled && !isAppAvailable
    }

    val link: String
        get() = transition.link

    val isSoftMode: Boolean
        get() = transition.isSoftExperimentEnabled
}
