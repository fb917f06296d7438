/*
 * Holds shared MessengerException instances whose messages come from string resources, so callers
 * can report common messenger failures without building a new exception each time.
 */
package mobi.garlavel.messenger.backend.errors;

import android.content.Context;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelApplication;

public class DefaultErrors {

    public static MessengerException INVALID_SESSION;
    public static MessengerException INVALID_TOKEN;
    public static MessengerException INVALID_USER_ID;
    public static MessengerException NETWORK_INACTIVE;
    public static MessengerException INCORRECT_CHANNEL_TYPE;
    public static MessengerException BLOCK_IN_MESSENGER;
    public static MessengerException DISCONNECTED;
    public static MessengerException MESSENGER_IS_NOT_ACTIVE;
    public static MessengerException EMPTY_ERROR;

    static {
        // Runs once at class initialisation, so GarlaVelApplication.instance must already be set; a
        // null Context here would make every getString call in init fail.
        init(GarlaVelApplication.instance);
    }

    /**
     * Replaces every field with a new exception built from the given Context's strings. The fields
     * are not final, so calling this again is the way to rebuild the messages, while code that
     * kept a reference from an earlier call keeps the old instance.
     */
    public static void init(Context context) {
        INVALID_SESSION = new MessengerException(context.getString(R.string.messenger_error_invalid_session));
        INVALID_USER_ID = new MessengerException(context.getString(R.string.messenger_error_invalid_userid));
        INVALID_TOKEN = new MessengerException(context.getString(R.string.messenger_error_invalid_token));
        NETWORK_INACTIVE = new MessengerException(context.getString(R.string.messenger_error_network_is_not_active));
        INCORRECT_CHANNEL_TYPE = new MessengerException(context.getString(R.string.messenger_error_incorrect_channel_type));
        BLOCK_IN_MESSENGER = new MessengerException(context.getString(R.string.messenger_error_user_blocked));
        DISCONNECTED = new MessengerException(context.getString(R.string.messenger_error_disconnected));
        MESSENGER_IS_NOT_ACTIVE = new MessengerException(context.getString(R.string.messenger_error_messenger_is_not_active));
        EMPTY_ERROR = new MessengerException(context.getString(R.string.messenger_error_messenger_is_not_active));
    }
}
