/*
 * Forwards crash report custom keys, including null values, to CompositeLogger.
 */
package app.analytics4

import logging.CompositeLogger

class CrashKeyLogger {

    fun setCustomKey(key: String, value: String?) {
        CompositeLogger.setCustomKey2(key, value)
    }
}
