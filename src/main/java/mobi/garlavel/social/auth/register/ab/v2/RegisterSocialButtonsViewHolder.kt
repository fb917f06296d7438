/*
 * View holder for the registration social buttons that adds nothing to BaseControllerViewHolder.
 */
package mobi.garlavel.social.auth.register.ab.v2

import android.view.View

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class RegisterSocialButtonsViewHolder(view: View) : BaseControllerViewHolder(view) {
}
