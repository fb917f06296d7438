/*
 * Finishes the host activity when the close view is tapped, once bind has wired the click.
 */
package mobi.garlavel.social.auth.home.view_controllers

import android.app.Activity
import butterknife.OnClick
import javax.inject.Inject
import mobi.garlavel.R

class CloseViewsController @Inject constructor(
    private val activity: Activity) : BaseViewsController() {

    @OnClick(R.id.close)
    fun close() {
        activity.finish()
    }

}
