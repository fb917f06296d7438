/*
 * Pairs an enricher key with the function that produces its value, which may be null.
 */
package p.haeg.adapter

internal data class DataEnricherParams(
    val type: EnricherKey,
    val function: () -> Any?,
)
