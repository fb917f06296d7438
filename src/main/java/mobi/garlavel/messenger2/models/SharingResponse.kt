/*
 * Result of a share request: two string-to-string maps, under error_chats and error_users, that
 * describe failures per chat and per user.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class SharingResponse(
        @SerializedName("error_chats") val errorChats: Map<String, String>,
        @SerializedName("error_users") val errorUsers: Map<String, String>
)
