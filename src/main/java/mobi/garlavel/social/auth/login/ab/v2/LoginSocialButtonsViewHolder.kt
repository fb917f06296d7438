/*
 * Holds the root view and a bound moreSocial view; both social-button binders find the other
 * buttons by id.
 */
package mobi.garlavel.social.auth.login.ab.v2

import android.view.View
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class LoginSocialButtonsViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.moreSocial) lateinit var moreSocial: View
}
