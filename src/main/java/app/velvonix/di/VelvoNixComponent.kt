/*
 * Declares an injector for VelvoNixDialogFragment, plus a factory that builds it from
 * VelvoNixDependencies, an InstanceKeeper, plan and feature data, a source and a dismissal
 * callback.
 */
package app.velvonix.di

import co.telralio.subscription.common.CommonSource
import co.telralio.velvonix.ui.platform.VelvoNixDialogFragment
import co.telralio.subscription.common.Feature
import viewmodel.keeper.InstanceKeeper

internal interface VelvoNixComponent {

    fun inject(fragment: VelvoNixDialogFragment)

    interface VelvoNixComponentFactory {

        // dismissDialogProvider takes a didPurchase flag and a nullable Feature.
        fun create(
            dependencies: VelvoNixDependencies,
            instanceKeeper: InstanceKeeper,
            dismissDialogProvider: (didPurchase: Boolean, Feature?) -> Unit,
            planId: String,
            feature: Feature?,
            source: CommonSource,
        ): VelvoNixComponent
    }

}
