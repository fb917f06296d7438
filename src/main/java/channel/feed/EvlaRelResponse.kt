package channel.feed

/**
 * "channels" maps to an object holding an items list, not to an array.
 */
data class EvlaRelResponse(
    @qt.c_2("channels")
    val channels: ZenmeLinItemsResponse
)
