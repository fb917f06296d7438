package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class JsonContextChat(
        @c_2("name") val name: String,
        @c_2("title") val title: String,
        @c_2("type") val chatType: Int
)

@DontObfuscate
class JsonContextMessage(@c_2("id") val id: String)

@DontObfuscate
class JsonContextUser(@c_2("nick") val nick: String)
