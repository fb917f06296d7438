package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * This response carries a single boolean field, available.
 */
@DontObfuscate
class ChatLinkAvailableResponse(@c_2("available") val available: Boolean)
