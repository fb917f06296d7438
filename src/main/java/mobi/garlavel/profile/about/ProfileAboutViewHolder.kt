/*
 * Holds the about screen's views, each looked up by id once when the holder is built. unbind nulls
 * every reference, so the holder no longer keeps the view tree. After that, the binder's !!
 * accesses throw.
 */
package mobi.garlavel.profile.about

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class ProfileAboutViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * The first four properties take the platform type returned by findViewById, which lets unbind
     * set them to null; the other four are declared nullable.
     */
    var imageViewDetailsCloseButton = view.findViewById<View>(R.id.imageViewDetailsCloseButton)

    var dataViewDetails = view.findViewById<ViewGroup>(R.id.dataViewDetails)

    var textViewDetailsFeaturedCount = view.findViewById<TextView>(R.id.textViewDetailsFeaturedCount)

    var contentRoot = view.findViewById<ViewGroup>(R.id.contentRoot)

    var imageViewDetailsAvatar: ImageView? = view.findViewById(R.id.imageViewDetailsAvatar)

    var imageViewDetailsVerified: ImageView? = view.findViewById(R.id.imageViewDetailsVerified)

    var textViewDetailsNickName: TextView? = view.findViewById(R.id.textViewDetailsNickName)

    var textViewDetailsDescription: TextView? = view.findViewById(R.id.textViewDetailsDescription)

    /**
     * Clears all eight view references, called from the presenter's detach.
     */
    override fun unbind() {
        imageViewDetailsCloseButton = null
        dataViewDetails = null
        contentRoot = null
        textViewDetailsFeaturedCount = null
        imageViewDetailsAvatar = null
        imageViewDetailsVerified = null
        textViewDetailsNickName = null
        textViewDetailsDescription = null
    }

}
