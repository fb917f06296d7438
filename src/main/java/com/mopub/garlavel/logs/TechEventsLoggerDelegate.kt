package com.mopub.garlavel.logs

/**
 * Delegates the [TechEventsLogger] calls to the instance provided in [initialize].
 */
internal class TechEventsLoggerDelegate private constructor(
    private val logger: TechEventsLogger
) : TechEventsLogger by logger {

    companion object {

        @JvmStatic
        lateinit var INSTANCE: TechEventsLoggerDelegate
            private set

        fun initialize(logger: TechEventsLogger) {
            INSTANCE = TechEventsLoggerDelegate(logger)
        }
    }
}
