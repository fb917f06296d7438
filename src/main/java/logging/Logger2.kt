/*
 * Defines the logging operations that CompositeLogger forwards and CrashlyticsLogger backs.
 */
package logging

interface Logger2 {
    fun setCustomKey2(key: String, value: String?)

    fun log2(message: String)

    fun recordException2(throwable: Throwable)

    fun setUserId2(uid: String)

    fun setEnabled(isEnabled: Boolean)
}
