/*
 * Wraps the create-group-chat layout for a controller. It exposes user input as RxJava Observables
 * of trimmed text and clicks, plus setters that push state back into the views. Whether a current
 * chat exists decides the action button's label and the delete option's visibility. Whether the
 * chat is open decides the description field's visibility. The avatar shows either a camera
 * placeholder or the chosen image, loaded with Glide.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.net.Uri
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_create_group_chat.*
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class CreateGroupChatViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    override fun unbind() {}

    /**
     * The value is trimmed before it is emitted, so "  Team " arrives as "Team" and a name of only
     * spaces arrives empty. The rxbinding3 text stream also emits the current text when
     * subscribed.
     */
    fun chatNameChanges(): Observable<CharSequence> = etGroupChatName.textChanges().map { it.trim() }

    fun chatDescriptionChanges(): Observable<CharSequence> = etChatDescription.textChanges().map { it.trim() }

    fun setNextAvailable(available: Boolean) {
        // The toolbar action button only accepts clicks while enabled, so its click stream emits
        // nothing when it is disabled.
        toolbarActionButton.isEnabled = available
    }

    fun setChatName(name: String) {
        // setText fires the text watcher, so this value also reaches subscribers of
        // chatNameChanges.
        etGroupChatName.setText(name)
    }

    fun setChatDescription(desc: String) {
        etChatDescription.setText(desc)
    }

    fun bindActionButton(hasCurrentChat: Boolean) {
        // An existing chat gets "done" and a new one gets "next".
        toolbarActionButton.text = if (hasCurrentChat) {
            view.resources.getString(R.string.general_done)
        } else {
            view.resources.getString(R.string.general_next)
        }
    }

    fun bindDescription(isOpenChat: Boolean) {
        // The description field is visible only for open chats.
        ViewUtils.setViewVisibility(etChatDescription, isOpenChat)
    }

    fun bindDeleteGroupButton(hasCurrentChat: Boolean) {
        // The delete option is shown only when a current chat exists.
        ViewUtils.setViewVisibility(tvDeleteGroup, hasCurrentChat)
    }

    fun onActionButtonClicks(): Observable<Unit> = toolbarActionButton.clicks()

    fun onChatCoverClicks(): Observable<Unit> = ivGroupChatAvatar.clicks()

    fun deleteGroupClicks(): Observable<Unit> = tvDeleteGroup.clicks()

    fun updateChatCover(uri: Uri?) {
        // A null uri restores the centered camera placeholder. CENTER keeps the icon at its own
        // size instead of stretching it.
        if (uri == null) {
            ivGroupChatAvatar.scaleType = ImageView.ScaleType.CENTER
            ivGroupChatAvatar.setImageResource(R.drawable.studio_camera)
        } else {
            // CENTER_CROP fills the view before Glide applies its circular crop.
            ivGroupChatAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop()
                )
                .into(ivGroupChatAvatar)
        }
    }
}
