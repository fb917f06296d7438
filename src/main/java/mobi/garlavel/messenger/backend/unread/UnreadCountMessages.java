/*
 * Gson target that carries one unread message count, read from the "unread_messages" JSON field.
 */
package mobi.garlavel.messenger.backend.unread;

import com.google.gson.annotations.SerializedName;

public class UnreadCountMessages {
	@SerializedName("unread_messages")
	public int mUnreadCount;
}
