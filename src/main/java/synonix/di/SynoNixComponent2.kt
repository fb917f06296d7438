/*
 * Component that injects SynoNixContainerFragment and also exposes PremiumDependencies. Its nested
 * Factory builds it from SynoNixDependencies and an AppCompatActivity.
 */
package synonix.di

import androidx.appcompat.app.AppCompatActivity
import co.telralio.synonix.ui.container.SynoNixContainerFragment
import premium.di.PremiumDependencies

interface SynoNixComponent2 : PremiumDependencies {

    fun inject(container: SynoNixContainerFragment)

    interface Factory {

        fun create(
            deps: SynoNixDependencies,
            activity: AppCompatActivity
        ): SynoNixComponent2
    }
}
