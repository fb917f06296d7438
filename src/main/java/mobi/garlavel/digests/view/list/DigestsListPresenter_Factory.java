/*
 * Assembles DigestsListPresenter from six collaborators: an Android Context, a fragment view state
 * holder, the digest packs view model, a toolbar animator, the list interactions and the list
 * adapter. The constructor only stores the six providers, and nothing is resolved until get().
 * get() asks each provider once, in constructor order, and passes the results to newInstance().
 * Every call therefore produces a new presenter, and this class keeps no presenter between calls.
 */
package mobi.garlavel.digests.view.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.digests.DigestPacksViewModel;
import mobi.garlavel.digests.view.utils.DigestListToolbarAnimator;

public final class DigestsListPresenter_Factory implements Factory<DigestsListPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;
    public final Provider<DigestPacksViewModel> digestPacksViewModelProvider;
    public final Provider<DigestListToolbarAnimator> digestListToolbarAnimatorProvider;
    public final Provider<DigestsListInteractions> digestsListInteractionsProvider;
    public final Provider<DigestsListAdapter> digestsListAdapterProvider;

    public DigestsListPresenter_Factory(Provider<Context> provider, Provider<FragmentViewStateHolder> provider2, Provider<DigestPacksViewModel> provider3, Provider<DigestListToolbarAnimator> provider4, Provider<DigestsListInteractions> provider5, Provider<DigestsListAdapter> provider6) {
        this.contextProvider = provider;
        this.fragmentViewStateHolderProvider = provider2;
        this.digestPacksViewModelProvider = provider3;
        this.digestListToolbarAnimatorProvider = provider4;
        this.digestsListInteractionsProvider = provider5;
        this.digestsListAdapterProvider = provider6;
    }

    public static DigestsListPresenter_Factory create(Provider<Context> provider, Provider<FragmentViewStateHolder> provider2, Provider<DigestPacksViewModel> provider3, Provider<DigestListToolbarAnimator> provider4, Provider<DigestsListInteractions> provider5, Provider<DigestsListAdapter> provider6) {
        return new DigestsListPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds a presenter from values that are already resolved, bypassing the providers entirely.
     */
    public static DigestsListPresenter newInstance(Context context, FragmentViewStateHolder fragmentViewStateHolder, DigestPacksViewModel digestPacksViewModel, DigestListToolbarAnimator digestListToolbarAnimator, DigestsListInteractions digestsListInteractions, DigestsListAdapter digestsListAdapter) {
        return new DigestsListPresenter(context, fragmentViewStateHolder, digestPacksViewModel, digestListToolbarAnimator, digestsListInteractions, digestsListAdapter);
    }

    @Override // javax.inject.Provider
    public DigestsListPresenter get() {
        // Java evaluates arguments left to right, so the context is fetched first and the adapter
        // last. If any provider throws, the later ones are not asked and no presenter is created.
        return newInstance(this.contextProvider.get(), this.fragmentViewStateHolderProvider.get(), this.digestPacksViewModelProvider.get(), this.digestListToolbarAnimatorProvider.get(), this.digestsListInteractionsProvider.get(), this.digestsListAdapterProvider.get());
    }
}
