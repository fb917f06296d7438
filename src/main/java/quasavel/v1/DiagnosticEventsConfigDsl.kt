/*
 * Fills a DiagnosticEventsConfiguration builder through four setters and builds it with _build.
 * The fields are independent: setting maxEvents or sampleRate does not turn on enabled.
 */
package quasavel.v1

import quasavel.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration

/**
 * Wraps a [DiagnosticEventsConfiguration] builder and fills its fields.
 */
class DiagnosticEventsConfigDsl private constructor(private val builder: DiagnosticEventsConfiguration.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: DiagnosticEventsConfiguration.Builder): DiagnosticEventsConfigDsl = DiagnosticEventsConfigDsl(builder)
    }

    fun setEnabled(value: kotlin.Boolean) {
        builder.setEnabled(value)
    }

    /**
     * Zero or negative counts pass straight to the builder, because no bound is checked here.
     */
    fun setMaxEvents(value: kotlin.Int) {
        builder.setMaxEvents(value)
    }

    fun setSampleRate(value: kotlin.Int) {
        builder.setSampleRate(value)
    }

    fun setIncludeStackTrace(value: kotlin.Boolean) {
        builder.setIncludeStackTrace(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): DiagnosticEventsConfiguration = builder.build()
}
