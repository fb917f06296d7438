/*
 * Declares a component that exposes InfoDependencies and CustomizeDependencies and injects
 * GdprContainerFragment; its factory builds one from GdprDependencies, a StateKeeper and the
 * hosting activity.
 */
package gdpr.component

import androidx.appcompat.app.AppCompatActivity
import gdpr.customize.CustomizeDependencies
import app.gdpr.info.InfoDependencies
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment
import app.statekeeper.StateKeeper

interface GdprComponent : InfoDependencies, CustomizeDependencies {

    fun inject(fragment: GdprContainerFragment)

    interface GdprComponentFactory {

        fun create(
            dependencies: GdprDependencies,
            stateKeeper: StateKeeper,
            activity: AppCompatActivity
        ): GdprComponent
    }
}
