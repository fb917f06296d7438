package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class SharingResponse(
        @c_2("error_chats") val errorChats: Map<String, String>,
        @c_2("error_users") val errorUsers: Map<String, String>
)
