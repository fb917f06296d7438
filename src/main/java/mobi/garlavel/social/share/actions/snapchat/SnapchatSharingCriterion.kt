/*
 * Reports whether Snapchat sharing can be offered: only when the experiment flag is on and the
 * package com.snapchat.android is available.
 */
package mobi.garlavel.social.share.actions.snapchat

import android.content.Context

import mobi.garlavel.util.IntentUtils

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class SnapchatSharingCriterion @Inject constructor(private val context: Context,
                                                   private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    /**
     * Computed on every read, so a flag change or an app install is seen without recreating this
     * object; a false flag skips the app lookup.
     */
    val isSnapchatSharingEnabled: Boolean
        get() {
            return appExperimentsHelper.snapchatSharing.isSnapchatSharingEnabled
                    && IntentUtils.isAppAvailable(context, "com.snapchat.android")
        }
}
