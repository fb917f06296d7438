/*
 * Looks up two colors, a string and the default profile drawable once from an activity, so that
 * guest rows can read them on every bind.
 */
package mobi.garlavel.profile.guests

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import butterknife.BindColor
import butterknife.BindString
import butterknife.ButterKnife
import com.americasbestpics.R

class ResourceStorage(activity: Activity) {

    @BindColor(R.color.blue)
    @JvmField var blueColor: Int = 0

    @BindColor(R.color.white_40)
    @JvmField var white40Color: Int = 0

    @BindString(R.string.profile_guest_empty_string)
    lateinit var feedEmptyString: String

    /**
     * The !! throws if the drawable cannot be resolved.
     */
    val profileDrawable: Drawable = AppCompatResources.getDrawable(activity, R.drawable.profile)!!

    init {
        // Until this runs, the colors stay 0 and the string is unset.
        ButterKnife.bind(this, activity)
    }
}
