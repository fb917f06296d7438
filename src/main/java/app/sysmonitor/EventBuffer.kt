package app.sysmonitor

/**
 * The buffer for collecting information about the system. 
 */
class EventBuffer<T>(private val maxEventsArraySize: Int) {
  private val events: MutableList<T> = ArrayList()

  /**
   * On an empty buffer, any non-null value counts as changed.
   */
  private fun isChanged(newInfo: T): Boolean = newInfo != events.lastOrNull()

  private fun addInternal(systemInfo: T, changesOnly: Boolean): Boolean {
    // An unchanged value reports success even when the buffer is full.
    if (changesOnly && !isChanged(systemInfo)) {
      // nothing to update
      return true
    }

    // Zero or a negative size means no limit.
    if (maxEventsArraySize > 0 && events.size >= maxEventsArraySize) {
      // buffer is full
      return false
    }

    events.add(systemInfo)
    return true
  }

  /**
   * This is the live list, so later add and clear calls change it.
   */
  fun getEvents(): List<T> = events

  fun clear() {
    events.clear()
  }

  fun add(systemInfo: T) = addInternal(systemInfo, false)

  /**
   * Add if information is changed. 
   */
  fun addIfChanged(systemInfo: T): Boolean = addInternal(systemInfo, true)
}
