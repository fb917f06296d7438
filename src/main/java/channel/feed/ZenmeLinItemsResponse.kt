package channel.feed

/**
 * Holds the "items" array nested under the "channels" key.
 */
data class ZenmeLinItemsResponse(
    @qt.c_2("items")
    val items: List<ZenmeLinResponse>
)
