/*
 * Wraps a (View) -> VH lambda as a ViewHolderFactory object whose createViewHolder simply invokes
 * that lambda.
 */
package mobi.garlavel.arch.view.holder

import android.view.View

inline fun <VH : ViewHolder> viewHolderFactory(crossinline createViewHolder: (View) -> VH): ViewHolderFactory<VH> {
    return object : ViewHolderFactory<VH> {
        override fun createViewHolder(view: View): VH = createViewHolder.invoke(view)
    }
}
