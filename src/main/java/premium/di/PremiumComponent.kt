package premium.di

import co.telralio.synonix.ui.synonix.platform.SynoNixFragment
import viewmodel.keeper.InstanceKeeper

/**
 * Injects SynoNixFragment. Built through Factory from the host's dependencies and an instance
 * keeper.
 */
public interface PremiumComponent {

    public fun attach(fragment: SynoNixFragment)

    /**
     * A fun interface, so a lambda can implement it.
     */
    public fun interface Factory {
        public fun create(
            dependencies: PremiumDependencies,
            instanceKeeper: InstanceKeeper,
        ): PremiumComponent
    }
}
