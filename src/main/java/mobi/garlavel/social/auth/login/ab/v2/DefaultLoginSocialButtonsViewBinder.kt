/*
 * Default social-buttons layout: hides the signup title and all six provider icons, leaving only
 * the moreSocial view visible.
 */
package mobi.garlavel.social.auth.login.ab.v2

import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder

class DefaultLoginSocialButtonsViewBinder @Inject constructor() : ViewBinder<LoginSocialButtonsViewHolder, Unit> {

    override fun attach(viewHolder: LoginSocialButtonsViewHolder) {
        // Views are looked up by id in the holder's root view rather than through bound fields.
        ViewUtils.setViewsVisibility(
            false,
            viewHolder.view.findViewById<TextView>(R.id.socialSignupTitle),
            viewHolder.view.findViewById<ImageView>(R.id.google),
            viewHolder.view.findViewById<ImageView>(R.id.twitter),
            viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki),
            viewHolder.view.findViewById<ImageView>(R.id.vk),
            viewHolder.view.findViewById<ImageView>(R.id.apple),
            viewHolder.view.findViewById<ImageView>(R.id.facebook)
        )

        // This is the reverse of V2LoginSocialButtonsViewBinder, which hides moreSocial and shows
        // the icons.
        ViewUtils.setViewVisibility(viewHolder.moreSocial, true)
    }
}
