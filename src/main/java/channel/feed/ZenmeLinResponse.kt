package channel.feed

/**
 * isNotificationEnabled is nullable, so null means the field was absent, not false.
 */
data class ZenmeLinResponse(
    @qt.c_2("compilationId")
    val id: String,
    @qt.c_2("name")
    val name: String,
    @qt.c_2("notificationEnabled")
    val isNotificationEnabled: Boolean?
)
