/*
 * Data class of poller timing settings, with defaults of 50, 0 and 3.
 */
package com.mibefen.sdk.configuration.model.quanofen

data class RefDynamicPollerConfigQuanoFenDetails(
    val initialDelayMS: Long = 50L,
    val timeoutMS: Long = 0L,
    val delayMultiplayer: Int = 3
)
