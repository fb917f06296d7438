/*
 * Default onItemsChanged for setUpShelf; ignores the bound list entirely.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

internal object NoOpListHandler : (List<Any>) -> Unit {
    override fun invoke(input: List<Any>) = Unit
}
