package app.studio.postdelegates

import android.view.View
import android.widget.TextView
import app.studio.postitems.EmptyImageItem
import b.a_2
import c.b_2
import com.americasbestpics.R

fun emptyImageDelegate(
    onImageClick: () -> Unit,
    ): a_2<EmptyImageItem> =
    b_2(
        R.layout.item_studio_text_post_image_empty,
        EmptyImageItemMatcher,
        {
            val textView = itemView.findViewById<TextView>(R.id.tvTitle)
            // The whole background takes the click, not only the title.
            itemView.findViewById<View>(R.id.vBackground).setOnClickListener {
                onImageClick()
            }
            U { _ ->
                textView.setText(X().titleRes)
            }
        },
        EmptyImageInflater,
    )
