/*
 * Wraps a group chat form's views. Setters update the action label, visibility, text and avatar,
 * and Rx streams report trimmed text edits and clicks. Each view is looked up once and stored as
 * nullable. Most methods assert the view with !! and throw if the layout lacks it, while the two
 * visibility setters pass the nullable view to ViewUtils.
 */
package app.creategroup

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.ViewUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import io.reactivex.Observable
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.view.clicks

class GroupChatViewHolder(view: View) : ViewHolderBase(view) {

    private val descriptionInput: EditText? = view.findViewById(R.id.etChatDescription)
    val groupNameInput: EditText? = view.findViewById(R.id.etGroupChatName)
    val connectionStatusView: View? = view.findViewById(R.id.viewConnectionStatus)

    private val actionButton: TextView? = view.findViewById(R.id.toolbarActionButton)
    private val deleteButton: TextView? = view.findViewById(R.id.tvDeleteGroup)

    private val avatarView: ImageView? = view.findViewById(R.id.ivGroupChatAvatar)

    fun setActionLabel(hasCurrentChat: Boolean) {
        actionButton!!.text = if (hasCurrentChat) {
            view.resources.getString(R.string.general_done)
        } else {
            view.resources.getString(R.string.general_next)
        }
    }

    fun setDeleteVisible(hasCurrentChat: Boolean) {
        ViewUtils.setViewVisible(deleteButton, hasCurrentChat)
    }

    fun setDescriptionVisible(isOpenChat: Boolean) {
        ViewUtils.setViewVisible(descriptionInput, isOpenChat)
    }

    /**
     * Because of the trim, whitespace-only input is emitted as an empty sequence, and leading or
     * trailing spaces never reach subscribers. nameChanges behaves the same way.
     */
    fun descriptionChanges(): Observable<CharSequence> = descriptionInput!!.textChanges()
        .map { it.trim() }

    fun nameChanges(): Observable<CharSequence> = groupNameInput!!.textChanges()
        .map { it.trim() }

    fun deleteClicks(): Observable<Unit> = deleteButton!!.clicks()

    fun actionClicks(): Observable<Unit> = actionButton!!.clicks()

    fun avatarClicks(): Observable<Unit> = avatarView!!.clicks()

    fun setDescription(desc: String) {
        descriptionInput!!.setText(desc)
    }

    fun setName(name: String) {
        groupNameInput!!.setText(name)
    }

    fun setActionEnabled(available: Boolean) {
        actionButton!!.isEnabled = available
    }

    /**
     * A null uri shows the camera drawable, centered. Otherwise the image is loaded as a bitmap
     * and center-cropped, with both disk and memory caches skipped, so a file replaced at the same
     * uri is read again instead of being served from cache.
     */
    fun setAvatar(uri: Uri?) {
        if (uri == null) {
            avatarView!!.scaleType = ImageView.ScaleType.CENTER
            avatarView!!.setImageResource(R.drawable.studio_camera)
        } else {
            avatarView!!.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context)
                .asBitmap()
                .load(uri.toString())
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(avatarView!!)
        }
    }

    /**
     * Left empty because this holder subscribes to nothing itself; it only hands out Observables.
     */
    override fun release2() {}
}
