package mobi.garlavel.analytics.inner.json.properties

/**
 * Every field defaults to null, so each event sets only the keys it has.
 */
data class StudioProperty(
    @qt.c_2("content_id") private val contentId: String? = null,
    @qt.c_2("content_type") private val contentType: String? = null,
    @qt.c_2("screen") private val screen: String? = null,
    @qt.c_2("content_source") private val contentSource: String? = null,
    @qt.c_2("editing") private val editing: String? = null,
    @qt.c_2("source_type") private val sourceType: String? = null
)
