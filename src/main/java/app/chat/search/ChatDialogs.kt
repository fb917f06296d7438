/*
 * Builds the chat screens' dialogs as Rx streams by passing string and array resource ids to
 * RxDialogHelper, so callers subscribe to receive the user's answer. Confirm dialogs emit Boolean,
 * message dialogs emit Unit, and the mute dialog turns a picked list index into a duration in
 * milliseconds. Only newAdminDialog reads a string itself, through the held Activity.
 */
package app.chat.search

import android.app.Activity
import app.dialog.RxDialogHelper
import com.americasbestpics.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ChatDialogs(private val alertDialogRxFactory: RxDialogHelper, private val activity: Activity) {

    fun deleteChannelDialog(): Observable<Boolean> {
        return alertDialogRxFactory.showConfirmById(
            R.string.messenger_delete_channel_dialog_description,
            R.string.messenger_choose_another_admin_button_text,
            R.string.messenger_delete_channel_button_text
        )
    }

    fun removeFromGroupDialog(nick: String): Observable<Unit> {
        return alertDialogRxFactory.showMessageWithButtonId(nick, R.string.messenger_remove_from_group_button_text)
    }

    fun leaveChatDialog(): Observable<Boolean> {
        return alertDialogRxFactory.showConfirmById(
            R.string.messenger_chat_leave_dialog_message_android,
            R.string.messenger_chat_leave_dialog_positive_button,
            R.string.messenger_confirm_image_cancel_button
        )
    }

    fun muteDialog(): Observable<Long> {
        // Positions must match the entries of R.array.messenger_chat_mute_items in order, because
        // the picked index is used directly: index 0 gives 3,600,000 ms, index 1 gives 28,800,000
        // ms, index 2 gives 172,800,000 ms and index 3 gives Long.MAX_VALUE.
        val muteMs = listOf(
            TimeUnit.HOURS.toMillis(1),
            TimeUnit.HOURS.toMillis(8),
            TimeUnit.DAYS.toMillis(2),
            Long.MAX_VALUE
        )

        // An index outside 0..3 makes muteMs.get throw IndexOutOfBoundsException inside map, so
        // the stream ends with an error instead of a value.
        return alertDialogRxFactory.showListChoiceById(
            R.string.messenger_chat_mute_dialog_title,
            R.array.messenger_chat_mute_items
        )
            .map(muteMs::get)
    }

    fun openChatDialog(): Observable<Boolean> {
        return alertDialogRxFactory.showConfirmById(
            R.string.messenger_new_open_chat_hint,
            R.string.messenger_new_open_chat_private,
            R.string.messenger_new_open_chat_public
        )
    }

    fun newAdminDialog(adminNick: String): Observable<Boolean> {
        // The title template is filled with adminNick through String.format, so it needs a
        // placeholder for one string; the result is passed to showConfirmById as extra text next
        // to the resource ids.
        val description = String.format(
            activity.getString(R.string.messenger_new_admin_dialog_title),
            adminNick
        )
        return alertDialogRxFactory.showConfirmById(
            R.string.messenger_new_admin_dialog_description_android,
            R.string.general_ok,
            R.string.general_cancel,
            description
        )
    }

    fun removeFromOperatorsDialog(nick: String): Observable<Unit> {
        return alertDialogRxFactory.showMessageWithButtonId(nick, R.string.messenger_remove_from_operators_button_text)
    }

    fun groupAvatarDialog(): Observable<Boolean> {
        return alertDialogRxFactory.showConfirmById(
            R.string.messenger_pick_group_avatar_dialog_title,
            R.string.messenger_pick_group_avatar_items_choose_photo,
            R.string.messenger_pick_group_avatar_items_remove_current_cover
        )
    }

}
