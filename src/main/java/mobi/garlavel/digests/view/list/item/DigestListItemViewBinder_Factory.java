/*
 * Creates DigestListItemViewBinder instances for dependency injection by combining a
 * DigestItemViewBinder and a DigestListItemInteractions. Both are resolved from providers on each
 * get. create wraps the two providers without resolving them. newInstance builds the binder from
 * objects that are already built.
 */
package mobi.garlavel.digests.view.list.item;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.item.DigestItemViewBinder;

public final class DigestListItemViewBinder_Factory implements Factory<DigestListItemViewBinder> {
    public final Provider<DigestItemViewBinder> itemBinderProvider;
    public final Provider<DigestListItemInteractions> interactionsProvider;

    public DigestListItemViewBinder_Factory(Provider<DigestItemViewBinder> itemBinderProvider, Provider<DigestListItemInteractions> interactionsProvider) {
        this.itemBinderProvider = itemBinderProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override
    public DigestListItemViewBinder get() {
        // The item binder is resolved before the interactions, so if both providers construct
        // objects, they are constructed in that order.
        return newInstance(this.itemBinderProvider.get(), this.interactionsProvider.get());
    }

    public static DigestListItemViewBinder_Factory create(Provider<DigestItemViewBinder> itemBinderProvider, Provider<DigestListItemInteractions> interactionsProvider) {
        return new DigestListItemViewBinder_Factory(itemBinderProvider, interactionsProvider);
    }

    public static DigestListItemViewBinder newInstance(DigestItemViewBinder itemBinder, DigestListItemInteractions interactions) {
        return new DigestListItemViewBinder(itemBinder, interactions);
    }
}
