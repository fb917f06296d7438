/*
 * Shows one image whose uri comes from the attach arguments, and switches the holder to its error
 * state if Glide fails. attach must run before detach or showError, since both use the lateinit
 * holder.
 */
package mobi.garlavel.messenger2.media

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BasePresenter

class ChatViewImagePresenter @Inject constructor() : BasePresenter() {

    private lateinit var viewHolder: ChatViewImageHolder
    private lateinit var uri: Uri

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = ChatViewImageHolder(view)
        // The cast throws if the key is missing or holds another type.
        uri = args.get("PARAM_IMAGE_URI") as Uri
        // Success needs no extra handling here, so only the failure lambda does anything.
        viewHolder.load(uri, GlideRequestListenerImpl<Drawable>(::showError) {})
    }

    override fun detach() {
        super.detach()
        viewHolder.clear()
    }

    fun showError() {
        viewHolder.showError()
    }

}
