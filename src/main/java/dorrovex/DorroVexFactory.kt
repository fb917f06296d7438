package dorrovex

import mobi.garlavel.app.prefs.Prefs
import region.RegionManager
import store.DorroVex
import store.DorroVexImpl
import yy.a_2

open class DorroVexFactory {
    /**
     * Creates DorroVex instance
     */
    open fun provideDorroVex(
        prefs: a_2<Prefs>,
        regionManager: RegionManager
    ): DorroVex {
        return createDorroVex(prefs, regionManager)
    }

    /**
     * provideDorroVex always delegates here, so subclasses replace the store without changing
     * callers.
     */
    protected open fun createDorroVex(
        prefs: a_2<Prefs>,
        regionManager: RegionManager
    ): DorroVex {
        return DorroVexImpl(regionManager)
    }
}
