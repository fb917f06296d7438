/*
 * Fills the two injected fields of an existing DigestsListFragment rather than constructing the
 * fragment. injectMembers() resolves each provider once and writes the view-states holder before
 * the presenter. The static inject methods let other code set a single field directly, and each
 * one is annotated with the fully qualified field it targets.
 */
package mobi.garlavel.digests.view.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

public final class DigestsListFragment_MembersInjector implements MembersInjector<DigestsListFragment> {
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
    public final Provider<DigestsListPresenter> digestsListPresenterProvider;

    public DigestsListFragment_MembersInjector(Provider<FragmentViewStatesHolderImpl> provider, Provider<DigestsListPresenter> provider2) {
        this.fragmentViewStatesHolderImplProvider = provider;
        this.digestsListPresenterProvider = provider2;
    }

    public static MembersInjector<DigestsListFragment> create(Provider<FragmentViewStatesHolderImpl> provider, Provider<DigestsListPresenter> provider2) {
        return new DigestsListFragment_MembersInjector(provider, provider2);
    }

    /**
     * The annotation records which fragment field this method writes. The method itself is a plain
     * assignment with no null check, so a null presenter is stored as is.
     */
    @InjectedFieldSignature("mobi.garlavel.digests.view.list.DigestsListFragment.digestsListPresenter")
    public static void injectDigestsListPresenter(DigestsListFragment digestsListFragment, DigestsListPresenter digestsListPresenter) {
        digestsListFragment.digestsListPresenter = digestsListPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.digests.view.list.DigestsListFragment.mFragmentViewStatesHolderImpl")
    public static void injectMFragmentViewStatesHolderImpl(DigestsListFragment digestsListFragment, FragmentViewStatesHolderImpl fragmentViewStatesHolderImpl) {
        digestsListFragment.mFragmentViewStatesHolderImpl = fragmentViewStatesHolderImpl;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DigestsListFragment digestsListFragment) {
        // Both providers are asked for a value on every injection, so injecting the same fragment
        // again replaces both fields with whatever the providers return then.
        injectMFragmentViewStatesHolderImpl(digestsListFragment, this.fragmentViewStatesHolderImplProvider.get());
        injectDigestsListPresenter(digestsListFragment, this.digestsListPresenterProvider.get());
    }
}
