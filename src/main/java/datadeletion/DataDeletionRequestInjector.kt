/*
 * Injects CreateDataDeletionRequestFragment2; its Factory builds an injector from the feature
 * dependencies, the instance and state keepers and the hosting FragmentActivity.
 */
package datadeletion

import androidx.fragment.app.FragmentActivity
import app.statekeeper.StateKeeper
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2
import viewmodel.keeper.InstanceKeeper

interface DataDeletionRequestInjector {

    fun inject(fragment: CreateDataDeletionRequestFragment2)

    interface Factory {
        fun create(
            dependencies: DataDeletionDependencies,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper,
            activity: FragmentActivity
        ): DataDeletionRequestInjector
    }
}
