/*
 * Fills the six injected fields of an existing ChooseContactsFragment for Dagger: the search,
 * toolbar, list and send presenters, the root navigation controller and the inner events tracker.
 * create stores one provider per field. injectMembers takes a value from each provider and hands
 * it to the matching static inject method, which writes straight into the fragment's field.
 * Because values are assigned to fields rather than passed to a constructor, the fragment must
 * already exist, and its fields stay unset until injectMembers runs.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class ChooseContactsFragment_MembersInjector implements MembersInjector<ChooseContactsFragment> {
    /**
     * One provider per injected field; none of them is called while the injector is constructed,
     * so building this injector resolves nothing.
     */
    private final Provider<ChooseContactsSearchPresenter> chooseContactsSearchPresenterProvider;
    private final Provider<ChooseContactsToolbarPresenter> chooseContactsToolbarPresenterProvider;
    private final Provider<ChooseContactsListPresenter> chooseContactsListPresenterProvider;
    private final Provider<ChosenContactsSendPresenter> chosenContactsSendPresenterProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    public ChooseContactsFragment_MembersInjector(Provider<ChooseContactsSearchPresenter> provider, Provider<ChooseContactsToolbarPresenter> provider2, Provider<ChooseContactsListPresenter> provider3, Provider<ChosenContactsSendPresenter> provider4, Provider<RootNavigationController> provider5, Provider<InnerEventsTracker> provider6) {
        this.chooseContactsSearchPresenterProvider = provider;
        this.chooseContactsToolbarPresenterProvider = provider2;
        this.chooseContactsListPresenterProvider = provider3;
        this.chosenContactsSendPresenterProvider = provider4;
        this.rootNavigationControllerProvider = provider5;
        this.innerEventsTrackerProvider = provider6;
    }

    public static MembersInjector<ChooseContactsFragment> create(Provider<ChooseContactsSearchPresenter> provider, Provider<ChooseContactsToolbarPresenter> provider2, Provider<ChooseContactsListPresenter> provider3, Provider<ChosenContactsSendPresenter> provider4, Provider<RootNavigationController> provider5, Provider<InnerEventsTracker> provider6) {
        return new ChooseContactsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The annotation records the fully qualified field this method writes. The assignment reaches
     * that field directly from this class, so the field has to be visible from this package rather
     * than private.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.chooseContactsListPresenter")
    public static void injectChooseContactsListPresenter(ChooseContactsFragment chooseContactsFragment, ChooseContactsListPresenter chooseContactsListPresenter) {
        chooseContactsFragment.chooseContactsListPresenter = chooseContactsListPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.chooseContactsSearchPresenter")
    public static void injectChooseContactsSearchPresenter(ChooseContactsFragment chooseContactsFragment, ChooseContactsSearchPresenter chooseContactsSearchPresenter) {
        chooseContactsFragment.chooseContactsSearchPresenter = chooseContactsSearchPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.chooseContactsToolbarPresenter")
    public static void injectChooseContactsToolbarPresenter(ChooseContactsFragment chooseContactsFragment, ChooseContactsToolbarPresenter chooseContactsToolbarPresenter) {
        chooseContactsFragment.chooseContactsToolbarPresenter = chooseContactsToolbarPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.chosenContactsSendPresenter")
    public static void injectChosenContactsSendPresenter(ChooseContactsFragment chooseContactsFragment, ChosenContactsSendPresenter chosenContactsSendPresenter) {
        chooseContactsFragment.chosenContactsSendPresenter = chosenContactsSendPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.innerEventsTracker")
    public static void injectInnerEventsTracker(ChooseContactsFragment chooseContactsFragment, InnerEventsTracker innerEventsTracker) {
        chooseContactsFragment.innerEventsTracker = innerEventsTracker;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsFragment.rootNavigationController")
    public static void injectRootNavigationController(ChooseContactsFragment chooseContactsFragment, RootNavigationController rootNavigationController) {
        chooseContactsFragment.rootNavigationController = rootNavigationController;
    }

    /**
     * Fields are set in a fixed order: search, toolbar, list, send, navigation, tracker. Each
     * provider is called once per injection, so injecting the same fragment twice asks every
     * provider again and replaces all six fields. If a provider throws partway through, the fields
     * set before it keep their new values and the later ones keep their previous values.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(ChooseContactsFragment chooseContactsFragment) {
        // Provider calls and assignments alternate, so each dependency is resolved just before its
        // own field is written rather than all of them up front.
        injectChooseContactsSearchPresenter(chooseContactsFragment, this.chooseContactsSearchPresenterProvider.get());
        injectChooseContactsToolbarPresenter(chooseContactsFragment, this.chooseContactsToolbarPresenterProvider.get());
        injectChooseContactsListPresenter(chooseContactsFragment, this.chooseContactsListPresenterProvider.get());
        injectChosenContactsSendPresenter(chooseContactsFragment, this.chosenContactsSendPresenterProvider.get());
        injectRootNavigationController(chooseContactsFragment, this.rootNavigationControllerProvider.get());
        injectInnerEventsTracker(chooseContactsFragment, this.innerEventsTrackerProvider.get());
    }
}
