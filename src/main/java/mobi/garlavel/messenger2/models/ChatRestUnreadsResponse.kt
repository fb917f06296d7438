package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatRestUnreadsResponse(@c_2("unread_messages") val unreadMessages: Int = 0)
