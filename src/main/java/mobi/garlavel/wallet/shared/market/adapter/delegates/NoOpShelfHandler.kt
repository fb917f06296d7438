/*
 * Default setUp for setUpShelf; leaves the RecyclerView as already configured.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.recyclerview.widget.RecyclerView

internal object NoOpShelfHandler : (RecyclerView) -> Unit {
    override fun invoke(input: RecyclerView) = Unit
}
