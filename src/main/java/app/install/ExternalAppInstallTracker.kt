/*
 * Decides whether to prompt installing the app with package com.gnext.x, and exposes the
 * experiment's link and variant-B flag. The prompt needs three things: the platform transition
 * switch is on, the user is in variant B or C, and the package is absent.
 */
package app.install

import android.content.Context
import app.config2.ProjectModules
import app.experiments3.Experiments2
import intents.EmailIntentFactory
import mobi.garlavel.app.prefs.Prefs

class ExternalAppInstallTracker(
    experimentsHelper: Experiments2,
    private val context: Context,
    private val prefs: Prefs
) {
    private companion object

    private val appFeatures = experimentsHelper.garlaVelXTransition

    fun getInstallLink(): String = appFeatures.link

    fun shouldPromptAppInstall(): Boolean {
        val isTargetVariant =
                ProjectModules.platformModule.isGarlaVelXTransitionEnabled
                        && appFeatures.isVariantBOrC
        val appExists = EmailIntentFactory.isPackageInstalled(context, "com.gnext.x")
        if (isTargetVariant) {
            // remember whether the app is installed
            if (!prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", false)) {
                prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", appExists)
            }
        }
        return isTargetVariant && !appExists
    }

    fun isFlagEnabled(): Boolean = appFeatures.isVariantBSelected
}
