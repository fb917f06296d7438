package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class CreateEmptyFileMessageResponse(@c_2("message_id") val messageId: String)
