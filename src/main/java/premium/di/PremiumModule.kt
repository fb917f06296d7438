package premium.di

import app.appicon.SynoNixStore
import app.appicon.AppIconComponent as SynoNixStoreFactory

public abstract class PremiumModule {

    public companion object {
        /**
         * Each call produces a new store from the factory.
         */
        public fun createFromFactory(factory: SynoNixStoreFactory): SynoNixStore {
            return factory.store
        }
    }
}
