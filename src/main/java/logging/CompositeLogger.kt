/*
 * Forwards each Logger2 call, in list order, to every logger in its fixed list, here a single
 * CrashlyticsLogger, through one app-wide singleton object.
 */
package logging

object CompositeLogger : Logger2 {
    private val loggers: List<Logger2> = listOf(CrashlyticsLogger())

    override fun setCustomKey2(key: String, value: String?) = loggers.forEach { it.setCustomKey2(key, value) }

    override fun log2(message: String) = loggers.forEach { it.log2(message) }

    override fun recordException2(throwable: Throwable) = loggers.forEach { it.recordException2(throwable) }

    override fun setUserId2(uid: String) = loggers.forEach { it.setUserId2(uid) }

    override fun setEnabled(isEnabled: Boolean) = loggers.forEach { it.setEnabled(isEnabled) }
}
