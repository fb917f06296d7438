/*
 * Builds the messenger's fragments and starts the screens and system pickers the messenger needs,
 * always through the one injected activity. The fragment getters return a new instance with the
 * given arguments, and getNewChat uses those arguments to choose between a chat screen and the
 * chat list. Most launch methods use startActivityForResult with the caller's request code, so
 * each result goes back to that activity under that code. The companion builds a chat-opening
 * intent from a chat name and needs no navigator instance.
 */
package mobi.garlavel.messenger2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.model.UserInfo
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity
import mobi.garlavel.support.FeedbackActivity

@ActivityScope
class NewMessengerNavigator @Inject constructor(private val activity: AppCompatActivity) {

    fun getChatList(args: Bundle?): Fragment {
        // A new fragment on every call; a null bundle becomes an empty one, so the fragment's
        // arguments are never null.
        val chatListFragment = NewChatListFragment()
        chatListFragment.arguments = args ?: Bundle.EMPTY

        return chatListFragment
    }

    fun getNewChat(args: Bundle?): Fragment {
        // A chat screen is chosen when either key holds a non-null value. For example, a bundle
        // with only PARAM_CHAT_NAME set gives a ChatScreenFragment, while a null bundle, or one
        // with neither key, falls back to the chat list with the same bundle.
        return if (args != null && (args.get("PARAM_CHAT_NAME") != null || args.get("PARAM_CHAT") != null)) {
            createChatScreenFragment(args)
        } else {
            getChatList(args)
        }
    }

    private fun createChatScreenFragment(args: Bundle?): Fragment {
        val fragment = ChatScreenFragment()
        fragment.arguments = args ?: Bundle.EMPTY

        return fragment
    }

    fun getChatBlockedScreen(): Fragment {
        return ChatBlockedFragment()
    }

    fun openAuthActivityForResult(requestCode: Int, reason: String) {
        // The call goes through the ComponentActivity type; the result arrives under requestCode.
        val activity: ComponentActivity = activity
        activity.startActivityForResult(AuthActivity.createIntent(activity, reason), requestCode)
    }

    fun openCropImageActivity(uri: Uri?, requestCode: Int, showErrorIfNoIntent: Boolean = true) {
        // With a null uri nothing starts, and an error snack shows only when showErrorIfNoIntent
        // is true.
        if (uri != null) {
            val intent = Intent(activity, FixedCropImageActivity::class.java)
            intent.data = uri
            // The crop settings go as extras under fixed keys: a shape of 1, a 600 limit under
            // both max keys, and the output file name.
            intent.putExtra("intent.crop_shape", 1)
            intent.putExtra("intent.crop_max_w", 600)
            intent.putExtra("intent.crop_max_h", 600)
            intent.putExtra("intent.crop_filename", "avatar_crop_fixed.jpg")

            activity.startActivityForResult(intent, requestCode)
        } else if (showErrorIfNoIntent) {
            NoteController.snacks().showNotification(activity, R.string.messenger_new_channel_no_avatar_found_error, 0)
        }
    }

    fun openFeedbackActivity() {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }

    fun openPickImageFromExternal(requestCode: Int, showErrorIfNoIntent: Boolean = true) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picker starts only if some app can handle ACTION_PICK on external images. Otherwise
        // a snack shows, unless the caller turned it off.
        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, requestCode)
        } else if (showErrorIfNoIntent) {
            NoteController.snacks().showNotification(activity, R.string.error_no_intent_handler, 0)
        }
    }

    fun openPickMediaActivity(requestCode: Int) {
        // The type string lists two MIME patterns, and EXTRA_MIME_TYPES passes the supported types
        // as a separate extra.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*, video/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, ChatUtils.SUPPORTED_FILE_TYPES)
        // The intent goes through IntentsMonitor before the availability check and launch.
        IntentsMonitor.guardIntent(intent)
        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            // Unlike the other pickers, this one always shows a toast when no handler exists,
            // since it has no flag to turn the message off.
            NoteController.toasts().showNotification(activity, R.string.error_no_intent_handler)
        }
    }

    fun openProfile(uid: String) {
        // Only the uid is set on the UserInfo that the profile intent is built from.
        val userInfo = UserInfo()
        userInfo.uid = uid
        val profileIntent = Navigator.navigateToProfile(activity, userInfo)
        activity.startActivity(profileIntent)
    }

    fun startReadPermissionActivity(requestCode: Int) {
        val intent = Intent(activity, PermissionActivity::class.java)
        // PermissionActivity receives the permission name under "intent.permission" and answers
        // under requestCode. The write variant below differs only in the permission.
        intent.putExtra("intent.permission", Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.startActivityForResult(intent, requestCode)
    }

    fun startWritePermissionActivity(requestCode: Int) {
        val intent = Intent(activity, PermissionActivity::class.java)
        intent.putExtra("intent.permission", Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun createOpenChatIntentFromLink(context: Context, chatName: String): Intent? {
            return Intent(context, MenuActivity::class.java).also {
                // CLEAR_TOP brings back a MenuActivity already in the task and clears the
                // activities above it.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra("intent.start_fragment", MenuItem.CHATS as java.io.Serializable)
                // This uses the same key that getNewChat checks, so these extras select a chat
                // screen there.
                it.putExtra("PARAM_CHAT_NAME", chatName)
                it.putExtra("PARAM_CHAT_FROM_LINK", true)
            }
        }
    }
}
