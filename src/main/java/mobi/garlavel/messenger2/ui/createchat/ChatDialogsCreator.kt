/*
 * Builds the chat screens' confirmation and choice dialogs by passing string and array resource
 * ids to the injected AlertDialogRxFactory and returning its Observables. Most methods return the
 * factory result unchanged. createMuteChatDialog maps the chosen item index to a duration in
 * milliseconds, and createPickNewAdminDialog uses the Activity to format a title with the nick.
 * One instance is shared per activity scope.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.app.Activity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.dialog.AlertDialogRxFactory

@ActivityScope
class ChatDialogsCreator @Inject constructor(private val alertDialogFactory: AlertDialogRxFactory,
                                             private val activity: Activity) {

    fun createDeleteChatDialog() =
        alertDialogFactory.createSimpleDialog(
            R.string.messenger_delete_channel_dialog_description,
            R.string.messenger_choose_another_admin_button_text,
            R.string.messenger_delete_channel_button_text
        )


    fun createKickUserDialog(nick: String) =
        alertDialogFactory.createOneButtonSimpleDialog(nick, R.string.messenger_remove_from_group_button_text)

    fun createLeaveDialog() =
        alertDialogFactory.createSimpleDialog(
            R.string.messenger_chat_leave_dialog_message_android,
            R.string.messenger_chat_leave_dialog_positive_button,
            R.string.messenger_confirm_image_cancel_button
        )

    /**
     * Emits the mute duration in milliseconds for the item picked; for example index 1 maps to 8
     * hours, which is 28,800,000, and index 3 maps to Long.MAX_VALUE.
     */
    fun createMuteChatDialog(): Observable<Long> {
        // Mute durations in the order of R.array.messenger_chat_mute_items
        val durations = listOf(
            TimeUnit.HOURS.toMillis(1L),
            TimeUnit.HOURS.toMillis(8L),
            TimeUnit.DAYS.toMillis(2L),
            Long.MAX_VALUE
        )
        // The durations list must match the array resource in length and order; an index past its
        // end throws inside map and reaches subscribers as an error.
        return alertDialogFactory.createSimpleArrayDialog(
            R.string.messenger_chat_mute_dialog_title,
            R.array.messenger_chat_mute_items
        ).map { durations[it] }

    }

    fun createOpenOrGroupChatDialog() =
        alertDialogFactory.createSimpleDialog(
            R.string.messenger_new_open_chat_hint,
            R.string.messenger_new_open_chat_private,
            R.string.messenger_new_open_chat_public
        )

    /**
     * The title is the resource string with adminNick put in through String.format, and this is
     * the only use of the Activity here.
     */
    fun createPickNewAdminDialog(adminNick: String) =
        alertDialogFactory.createSimpleDialog(
            R.string.messenger_new_admin_dialog_description_android,
            R.string.general_ok,
            R.string.general_cancel,
            activity.getString(R.string.messenger_new_admin_dialog_title).format(adminNick)
        )

    fun createRemoveOperatorDialog(nick: String) =
        alertDialogFactory.createOneButtonSimpleDialog(nick, R.string.messenger_remove_from_operators_button_text)

    fun createUpdateCoverDialog(): Observable<Boolean> =
        alertDialogFactory.createSimpleDialog(
            R.string.messenger_pick_group_avatar_dialog_title,
            R.string.messenger_pick_group_avatar_items_choose_photo,
            R.string.messenger_pick_group_avatar_items_remove_current_cover
        )

}
