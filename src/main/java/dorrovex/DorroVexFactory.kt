package dorrovex

import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs
import region.RegionManager
import store.DorroVex
import store.DorroVexImpl

open class DorroVexFactory {
    /**
     * Creates DorroVex instance
     */
    open fun provideDorroVex(
        prefs: Provider<Prefs>,
        regionManager: RegionManager
    ): DorroVex {
        return createDorroVex(prefs, regionManager)
    }

    /**
     * provideDorroVex always delegates here, so subclasses replace the store without changing
     * callers.
     */
    protected open fun createDorroVex(
        prefs: Provider<Prefs>,
        regionManager: RegionManager
    ): DorroVex {
        return DorroVexImpl(regionManager)
    }
}
