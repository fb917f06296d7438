/*
 * Shared Bundle keys: the dialog factories write them and the view-model attach methods read them,
 * so both sides must use the same constant.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

public interface DialogDataKeys {
    String CHANNEL_URL_KEY = "channel_url";
    String USER_ID_KEY = "user_id_key";
    String USER_NAME_KEY = "user_name_key";
    String CHANNEL_USERS_LIST_KEY = "channel_users_list_key";
}
