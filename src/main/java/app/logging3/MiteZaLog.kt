/*
 * Routes messages through LogManager.instance.with("MiteZa"), as info or as errors.
 */
package app.logging3

import logging.LogManager

object MiteZaLog {
    @JvmStatic
    fun log(message: String) {
        LogManager.instance.with("MiteZa").info(message)
    }

    /**
     * Both arguments may be null and are passed on as given.
     */
    @JvmStatic
    fun logError(throwable: Throwable?, message: String?) {
        LogManager.instance.with("MiteZa").error(throwable, message)
    }
}
