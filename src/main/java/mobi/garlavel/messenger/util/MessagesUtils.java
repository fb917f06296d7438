package mobi.garlavel.messenger.util;

import androidx.annotation.Nullable;

public class MessagesUtils {

	public enum MessageTypeWrapper {
	TEXT("text"),
	IMAGE("img"),
	VIDEO("video"),
	GIF("gif"),
	/**
	 * UNDEFINED carries a null type string.
	 */
	UNDEFINED(null);

	@Nullable
	private final String messageType;

	MessageTypeWrapper(@Nullable String messageType) {
		this.messageType = messageType;
	}

	@Nullable
	public String getMessageType() {
		return messageType;
	}
}

	/**
	 * Substring checks run in order. "image/gif" must come before "image", or GIFs would be
	 * classed as IMAGE. A type like "video/mp4" gives VIDEO.
	 */
	@SuppressWarnings("MagicNumber")
	public static MessageTypeWrapper getMessageType(@Nullable String attachmentContentType) {
		if (attachmentContentType == null) {
			return MessageTypeWrapper.UNDEFINED;
		} else if (attachmentContentType.contains("image/gif")) {
			return MessageTypeWrapper.GIF;
		} else if (attachmentContentType.contains("video")) {
			return MessageTypeWrapper.VIDEO;
		} else if (attachmentContentType.contains("image")) {
			return MessageTypeWrapper.IMAGE;
		} else if (attachmentContentType.contains("text")) {
			return MessageTypeWrapper.TEXT;
		}
		return MessageTypeWrapper.UNDEFINED;
	}

	private MessagesUtils() {
	}
}
