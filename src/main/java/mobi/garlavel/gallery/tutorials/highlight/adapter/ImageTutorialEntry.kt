/*
 * Supplies a tutorial page made of an image, a title and a description. createViewHolder inflates
 * the image layout, and the holder binds its views. bindViewHolder then fills them from the
 * entry's values, and a null image clears the ImageView's drawable. The class is open, so
 * subclasses can change how the page is built.
 */
package mobi.garlavel.gallery.tutorials.highlight.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import mobi.garlavel.R

open class ImageTutorialEntry(private val image: Drawable?, private val title: CharSequence, private val description: CharSequence, override val buttonText: CharSequence) : TutorialAdapter.TutorialEntry {

    override fun bindViewHolder(viewHolder: TutorialAdapter.TutorialViewHolder) {
        // Smart cast to this entry's holder; a holder made by another entry type throws
        // ClassCastException.
        viewHolder as ViewHolder
        viewHolder.tutorialTitle.text = title
        viewHolder.tutorialDescription.text = description
        viewHolder.tutorialImage.setImageDrawable(image)
    }

    override fun createViewHolder(parent: ViewGroup): TutorialAdapter.TutorialViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_image_tutorial_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : TutorialAdapter.TutorialViewHolder(itemView) {

        @BindView(R.id.tutorialImage)
        lateinit var tutorialImage: ImageView
        @BindView(R.id.tutorialTitle)
        lateinit var tutorialTitle: TextView
        @BindView(R.id.tutorialDescription)
        lateinit var tutorialDescription: TextView

        /**
         * Binding in init means every lateinit field is set once construction finishes, before
         * bindViewHolder can read it.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
