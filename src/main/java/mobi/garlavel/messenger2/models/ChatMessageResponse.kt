package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatMessageResponse(@c_2("message") val message: ChatMessage)
