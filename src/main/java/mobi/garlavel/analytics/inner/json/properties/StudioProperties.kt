package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Error

/**
 * Payload of every studio event; error is null except in trackError.
 */
data class StudioProperties(
    @qt.c_2("studio") private var studio: StudioProperty,
    @qt.c_2("error") private val error: Error? = null
)
