/*
 * Supplies a new StrictModeVmPolicyStep as the StartupStep on every call.
 */
package app.di2

import app.startup.StartupStep
import app.startup.StrictModeVmPolicyStep

object ChatStoreModule {

    fun provideChatStore(): StartupStep = StrictModeVmPolicyStep()
}
