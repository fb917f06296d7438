package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatUsersResponse(@c_2("users") val users: List<ChatUser>)
