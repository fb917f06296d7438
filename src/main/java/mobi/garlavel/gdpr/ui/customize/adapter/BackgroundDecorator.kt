/*
 * An item decoration that sets a drawable as the background of each row whose item class is
 * allowed. It uses getItemOffsets only as a per-view hook and never changes outRect.
 */
package mobi.garlavel.gdpr.ui.customize.adapter

import adapterdelegates.ListItem

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.reflect.KClass

import mobi.garlavel.recyclerview.utils.getItemKClassForView

/**
 *  The [applyFor] and [ignoreFor] flags depend on the item [KClass].
 */
class BackgroundDecorator(
    private val background: Drawable? = null,
    private val applyFor: Set<KClass<out ListItem>> = emptySet(),
    private val ignoreFor: Set<KClass<out ListItem>> = emptySet(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val clazz = parent.getItemKClassForView(view) ?: return

        // Both sets default to empty, so with the defaults no row passes; ignoreFor wins when a
        // class is in both sets.
        if (clazz !in applyFor || clazz in ignoreFor) {
            return
        }

        background?.let { view.background = it }
    }
}
