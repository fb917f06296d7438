/*
 * Gives divider rows a setup step that does nothing, with the same binder function type that the
 * header and setting delegates pass.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.DividerAdapterItem

internal class DividerBinder : (AdapterDelegateViewHolder<DividerAdapterItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<DividerAdapterItem>) {
        bind(holder)
    }

    private fun bind(holder: AdapterDelegateViewHolder<DividerAdapterItem>) {
        // no-op
    }

    companion object {

        /**
         * Every divider delegate shares this one instance, which works because the class holds no
         * state.
         */
        val INSTANCE = DividerBinder()
    }
}
