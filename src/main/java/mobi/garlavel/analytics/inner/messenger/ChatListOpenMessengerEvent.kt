/*
 * Wraps chat-list properties in an InnerStatEvent so that Gson nests them under the properties
 * key.
 */
package mobi.garlavel.analytics.inner.messenger

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties

@DontObfuscate
data class ChatListOpenMessengerEvent(@field:SerializedName("properties") val properties: ChatListOpenProperties) :
    InnerStatEvent()
