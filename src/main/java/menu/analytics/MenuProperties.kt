package menu.analytics

/**
 * Either field may be null when the event has no such context.
 */
data class MenuProperties(
    @qt.c_2("channel")
    val channel: ChannelProperties?,
    @qt.c_2("screen")
    val screen: ScreenProperties?
)
