/*
 * Wraps the group chat form. It exposes trimmed name and description edits, plus clicks on the
 * action button, the delete button and the avatar, as Rx streams. It also accepts text,
 * visibility, button-label and cover updates. The button label and the delete button's visibility
 * depend on whether the group already exists, which the caller passes in. Unlike the chat-link
 * holder, unbind keeps the view references.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class CreateGroupChatViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    var etGroupChatName: EditText? = view.findViewById(R.id.etGroupChatName)
    var etChatDescription: EditText? = view.findViewById(R.id.etChatDescription)
    var viewConnectionStatus: View? = view.findViewById(R.id.viewConnectionStatus)
    var toolbarActionButton: TextView? = view.findViewById(R.id.toolbarActionButton)
    var tvDeleteGroup: TextView? = view.findViewById(R.id.tvDeleteGroup)

    var ivGroupChatAvatar: ImageView? = view.findViewById(R.id.ivGroupChatAvatar)

    /**
     * Shows general_done when the chat already exists and general_next otherwise.
     */
    fun bindActionButton(isGroupChatExists: Boolean) {
        toolbarActionButton!!.text = if (isGroupChatExists) {
            view.resources.getString(R.string.general_done)
        } else view.resources.getString(R.string.general_next)
    }

    fun bindDeleteGroupButton(isButtonVisible: Boolean) {
        ViewUtils.setViewVisibility(tvDeleteGroup, isButtonVisible)
    }

    fun bindDescription(isVisible: Boolean) {
        ViewUtils.setViewVisibility(etChatDescription, isVisible)
    }

    /**
     * textChanges emits the current text on subscribe and then every edit. Each value is trimmed,
     * so "  Team " arrives as "Team" and an entry of only spaces arrives as an empty sequence.
     */
    fun chatDescriptionChanges() = etChatDescription!!
        .textChanges()
        .map(DescriptionTrimmer)

    fun chatNameChanges() = etGroupChatName!!
        .textChanges()
        .map(NameTrimmer)

    fun deleteGroupClicks() = tvDeleteGroup!!.clicks()

    fun onActionButtonClicks() = toolbarActionButton!!.clicks()

    fun onChatCoverClicks() = ivGroupChatAvatar!!.clicks()

    fun setChatDescription(desc: String) {
        etChatDescription!!.setText(desc)
    }

    fun setChatName(name: String) {
        etGroupChatName!!.setText(name)
    }

    fun setNextAvailable(available: Boolean) {
        toolbarActionButton!!.isEnabled = available
    }

    /**
     * A null uri restores the centered camera placeholder. Otherwise the image is loaded as a
     * circle-cropped bitmap with both Glide caches off, so a new picture at the same uri string is
     * fetched again instead of being served from cache.
     */
    fun updateChatCover(uri: Uri?) {
        when (uri) {
            null -> {
                ivGroupChatAvatar!!.scaleType = ImageView.ScaleType.CENTER
                ivGroupChatAvatar!!.setImageResource(R.drawable.studio_camera)
            }
            else -> {
                ivGroupChatAvatar!!.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).asBitmap().load(uri.toString()).apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop()
                ).into(ivGroupChatAvatar!!)
            }
        }
    }

    /**
     * The views stay referenced, so the setters and streams still reach them after unbind.
     */
    override fun unbind() {
        //no op
    }

    private object DescriptionTrimmer : (CharSequence) -> CharSequence {
        override fun invoke(text: CharSequence): CharSequence = text.trim()
    }

    private object NameTrimmer : (CharSequence) -> CharSequence {
        override fun invoke(text: CharSequence): CharSequence = text.trim()
    }
}
