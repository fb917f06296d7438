package mobi.garlavel.analytics.inner.messenger

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties
import qt.c_2

@DontObfuscate
data class ChatListOpenMessengerEvent(@field:c_2("properties") val properties: ChatListOpenProperties) :
    InnerStatEvent()
