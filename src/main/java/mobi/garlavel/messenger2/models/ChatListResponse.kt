package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatListResponse(@c_2("chats") val chatList: List<Chat>)
