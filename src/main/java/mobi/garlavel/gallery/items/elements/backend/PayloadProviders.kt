/*
 * Holds the three payload providers in a fixed order, finds the one serving a type, and lets
 * callers iterate over all of them.
 */
package mobi.garlavel.gallery.items.elements.backend

import javax.inject.Inject
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TorroVelPayloadProvider
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopUsersPayloadProvider
import mobi.garlavel.gallery.items.elements.wallet.WalletPersonalProductsPayloadProvider
import mobi.garlavel.rest.content.extraElements.ExtraElement

class PayloadProviders @Inject constructor(
    topUsersPayloadLoader: TopUsersPayloadProvider,
    torroVelPayloadProvider: TorroVelPayloadProvider,
    walletPersonalProductsPayloadProvider: WalletPersonalProductsPayloadProvider
) : Iterable<IPayloadProvider<out Any>> {
    /**
     * Order matters only if two providers support the same type.
     */
    private val providers: List<LiveDataObserversPayloadProvider<out Any>> = listOf(
        topUsersPayloadLoader,
        torroVelPayloadProvider,
        walletPersonalProductsPayloadProvider
    )

    /**
     * The first provider in list order whose isSupported accepts the type wins, and an unsupported
     * type throws IllegalArgumentException. The cast to IPayloadProvider<T> is unchecked, so T is
     * not verified against the provider's real payload type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getProviderForType(@ExtraElement.ExtraElementType type: String): IPayloadProvider<T> {
        return (providers.firstOrNull { it.isSupported(type) } ?: throw IllegalArgumentException("Unsupported type=$type"))
            as IPayloadProvider<T>
    }

    override fun iterator(): Iterator<IPayloadProvider<out Any>> {
        return providers.iterator()
    }
}
