package app.studio.postdelegates

import android.view.View
import android.widget.ImageView
import app.studio.postitems.ImageItem
import b.a_2
import c.b_2
import com.americasbestpics.R
import com.bumptech.glide.Glide
import app.image.glide.k_2

fun imagePostDelegate(
    onClearClicked: () -> Unit,
    onEditClicked: () -> Unit,
): a_2<ImageItem> =
    b_2(
        R.layout.item_studio_text_post_image,
        ImageItemMatcher,
        {
            val imageView = V<ImageView>(R.id.ivImage)
            // These casts throw ClassCastException if the layout's views are not ImageViews.
            val trash = V<View>(R.id.ivTrash) as ImageView
            val edit = V<View>(R.id.ivEdit) as ImageView
            // The callbacks get no item, so they act on whatever item is currently shown.
            trash.setOnClickListener { onClearClicked() }
            edit.setOnClickListener { onEditClicked() }
            U { _ ->
                val image = X()
                // Loading into imageView makes Glide replace any earlier request for that view on
                // rebind.
                Glide.with(imageView)
                    .v(image.uri)
                    .W0(k_2.i())
                    .i(gl.a_2.b)
                    .n0(true)
                    .into(imageView)
            }
        },
        ImageInflater,
    )
