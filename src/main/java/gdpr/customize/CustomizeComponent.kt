/*
 * Injection contract for the customize fragment: a factory builds the component from its
 * dependencies and an instance keeper, then inject fills the fragment.
 */
package gdpr.customize

import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment
import viewmodel.keeper.InstanceKeeper

internal interface CustomizeComponent {

    fun inject(fragment: CustomizeFragment)

    interface Factory {

        fun create(dependencies: CustomizeDependencies,
                instanceKeeper: InstanceKeeper
        ): CustomizeComponent
    }
}
