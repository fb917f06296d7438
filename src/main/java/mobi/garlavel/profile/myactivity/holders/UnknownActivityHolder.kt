/*
 * Fallback row holder whose bind does nothing, so the row shows only what its layout inflates;
 * LAYOUT exposes that layout id to Java callers as a static field.
 */
package mobi.garlavel.profile.myactivity.holders

import android.view.View

import androidx.annotation.LayoutRes

import mobi.garlavel.R
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

class UnknownActivityHolder(view: View) : RecyclerViewBaseHolder<AdapterItem?>(view) {
    override fun bind(item: AdapterItem?, position: Int) {}

    companion object {
        @LayoutRes
        @JvmField
        val LAYOUT = R.layout.unknown_activity_item
    }
}
