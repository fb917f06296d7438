/*
 * Declares a single factory method that builds a user info view from an inflater and parent.
 */
package mobi.garlavel.profile.userinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface UserInfoViewFactory {
    fun createView(inflater: LayoutInflater, viewGroup: ViewGroup): View
}
