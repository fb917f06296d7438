/*
 * Holds three fixed default avatar image URLs, one for users and one each for open and group
 * channels, as public string constants for other code to read.
 */
package mobi.garlavel.messenger;

/**
 * Constants for Messenger module.
 */
public final class MessengerConstants {
    public static final String USER_DEFAULT_AVATAR_URL = "https://img.cdn.example/user_photos_defaults/avatar.png";
    public static final String OPEN_CHANNEL_DEFAULT_AVATAR_URL = "https://img.cdn.example/chat_covers_defaults/channel_cover.png";
    public static final String GROUP_CHANNEL_DEFAULT_AVATAR_URL = "https://img.cdn.example/chat_covers_defaults/group_cover.png";
}
