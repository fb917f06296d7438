package app.chat.util

import xa1.a_2

/**
 * Always tags with "Chat". A null text is logged as the string "null".
 */
fun log(text: Any?, asDebug: Boolean = true) {
    if (asDebug) {
        a_2.a.t("Chat").a(text.toString())
    } else {
        a_2.a.t("Chat").d(text.toString())
    }
}
