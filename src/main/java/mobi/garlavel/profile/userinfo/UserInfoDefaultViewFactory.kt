/*
 * Inflates the user activity info layout for a parent view without attaching it, so the caller
 * adds the returned view itself.
 */
package mobi.garlavel.profile.userinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R

class UserInfoDefaultViewFactory @Inject constructor() {
    fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.user_activity_info, viewGroup, false)
    }
}
