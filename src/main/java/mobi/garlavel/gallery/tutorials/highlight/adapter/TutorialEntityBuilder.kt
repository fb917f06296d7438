/*
 * Collects an image, title, description and button text, either directly or by resolving resource
 * ids with a Context. build() passes the current values to an ImageTutorialEntry. The texts
 * default to empty and the image to null.
 */
package mobi.garlavel.gallery.tutorials.highlight.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

class TutorialEntityBuilder {

    var image: Drawable? = null
    var title: CharSequence = ""
    var description: CharSequence = ""
    var button: CharSequence = ""

    fun build(): TutorialAdapter.TutorialEntry = ImageTutorialEntry(image, title, description, button)

    fun setButtonRes(context: Context,  @StringRes textRes: Int) {
        button = context.getString(textRes)
    }

    fun setDescriptionRes(context: Context,  @StringRes textRes: Int) {
        description = context.getString(textRes)
    }

    fun setImageRes(context: Context,  @DrawableRes imageRes: Int) {
        // A resource id of 0 clears the image to null instead of looking up a drawable.
        image = if (imageRes == 0) null else AppCompatResources.getDrawable(context, imageRes)
    }

    fun setTitleRes(context: Context,  @StringRes textRes: Int) {
        title = context.getString(textRes)
    }
}
