/*
 * Finds the holder's image, title and description views by id inside the given view and assigns
 * them to the holder's fields, failing if a view is missing or has another type. unbind clears
 * those fields and its own reference, and it throws if called again.
 */
package mobi.garlavel.gallery.tutorials.highlight.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import mobi.garlavel.R

class `ImageTutorialEntry$ViewHolder_ViewBinding` @UiThread constructor(target: ImageTutorialEntry.ViewHolder, source: View) : Unbinder {
    private var target: ImageTutorialEntry.ViewHolder? = null

    init {
        this.target = target
        target.tutorialImage = Utils.findRequiredViewAsType(source, R.id.tutorialImage, "field 'tutorialImage'", ImageView::class.java)
        target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorialTitle, "field 'tutorialTitle'", TextView::class.java)
        target.tutorialDescription = Utils.findRequiredViewAsType(source, R.id.tutorialDescription, "field 'tutorialDescription'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
        // lateinit properties can't be assigned null from Kotlin, so their backing fields are cleared directly
        val holderClass = ImageTutorialEntry.ViewHolder::class.java
        // getField sees public fields only, which matches the backing fields of these public
        // lateinit properties.
        holderClass.getField("tutorialImage").set(target, null)
        holderClass.getField("tutorialTitle").set(target, null)
        holderClass.getField("tutorialDescription").set(target, null)
    }
}
