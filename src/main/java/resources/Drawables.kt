/*
 * Re-exports the default avatar drawable ID as a compile-time constant.
 */
package resources

import mobi.garlavel.R

object Drawables {

    const val defaultAvatar = R.drawable.ic_avatar
}
