package mobi.garlavel.analytics.system

/**
 * A maxEventsArraySize of 0 or less means no limit.
 */
class SystemInfoCollector<T>(private val maxEventsArraySize: Int = 0) {

    private val infos = ArrayList<T>()

    /**
     * Returns the live backing list, so later save and reset calls show through it.
     */
    val infoList: List<T>
        get() = infos

    private fun isChanged(newInfo: T): Boolean = newInfo != infos.lastOrNull()

    private fun store(systemInfo: T, changesOnly: Boolean): Boolean {
        // An equal value counts as success without storing. Only the last element is compared, so
        // A, B, A stores all three.
        if (changesOnly && !isChanged(systemInfo)) {
            return true
        }
        // When full, new items are dropped and the earlier ones kept. With a limit of 3 and 3
        // stored, this returns false.
        return if (maxEventsArraySize > 0 && infos.size >= maxEventsArraySize) {
            false
        } else {
            infos.add(systemInfo)
            true
        }
    }

    fun reset() {
        infos.clear()
    }

    /**
     * Store value by collector.
     * @param systemInfo
     * @return if store is successful, then return true. Return false if no space.
     */
    fun save(systemInfo: T): Boolean = store(systemInfo, false)

    /**
     * Store value if it's different from previous
     * by collector.
     * @param systemInfo
     * @return if store is successful, then return true. Return false if no space.
     */
    fun saveChange(systemInfo: T): Boolean = store(systemInfo, true)
}
