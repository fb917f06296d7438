/*
 * Template for persisting crash log info. bind splits an entity into six parts and passes each to
 * an abstract setter in a fixed order, starting with the data and ending with the ad action
 * creatives. Subclasses decide how each part is stored and supply the read side.
 */
package data.storage.info

import mobi.garlavel.data.entity.BannerState
import mobi.garlavel.data.entity.CrashLogsInfoEntity
import mobi.garlavel.data.entity.CrashLogsInfoEntityData
import mobi.garlavel.data.entity.LastAdActions
import mobi.garlavel.data.entity.LastAdActionsCreatives
import mobi.garlavel.data.entity.LastAdActionsTime
import mobi.garlavel.data.entity.NativeState

abstract class CrashLogsInfoBinder {

    /**
     * Open, so a subclass can wrap this sequence; an override that skips super calls none of the
     * setters.
     */
    open fun bind(crashLogsInfoEntity: CrashLogsInfoEntity) {
        setData(crashLogsInfoEntity.data)
        setBannerState(crashLogsInfoEntity.bannerState)
        setNativeState(crashLogsInfoEntity.nativeState)
        setLastAdActions(crashLogsInfoEntity.lastAdActions)
        setLastAdActionsTime(crashLogsInfoEntity.lastAdActionsTime)
        setLastAdActionsCreatives(crashLogsInfoEntity.lastAdActionsCreatives)
    }

    /**
     * Consumed by CrashLogsInfoRepository, whose mapper receives whatever this returns, including
     * null.
     */
    abstract fun getCrashLogsInfo(): CrashLogsInfoEntity?

    protected abstract fun setData(data: CrashLogsInfoEntityData)

    protected abstract fun setBannerState(bannerState: BannerState)

    protected abstract fun setNativeState(nativeState: NativeState)

    protected abstract fun setLastAdActions(lastAdActions: LastAdActions)

    protected abstract fun setLastAdActionsTime(lastAdActionsTime: LastAdActionsTime)

    protected abstract fun setLastAdActionsCreatives(creatives: LastAdActionsCreatives)
}
