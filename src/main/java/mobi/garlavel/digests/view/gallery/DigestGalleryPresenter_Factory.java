/*
 * Assembles DigestGalleryPresenter from seven dependencies: the gallery fragment, a pager scroll
 * notifier, the digest gallery interactions, a digests view model, a gallery reads view model, an
 * unread progress view binder and an unread counter toolbar extension. The factory keeps one
 * Provider per dependency. get() resolves all seven in declared order and forwards them to
 * newInstance(), which passes them to the presenter constructor in that same order. Adding or
 * removing a dependency therefore touches the fields, the constructor, create(), get() and
 * newInstance() together.
 */
package mobi.garlavel.digests.view.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestGalleryReadsViewModel;
import mobi.garlavel.digests.DigestsViewModel;
import mobi.garlavel.digests.view.gallery.unreads.counter.DigestGalleryUnreadCounterToolbarExtension;
import mobi.garlavel.digests.view.gallery.unreads.progress.DigestGalleryUnreadProgressViewBinder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

public final class DigestGalleryPresenter_Factory implements Factory<DigestGalleryPresenter> {
    /**
     * The fragment is also taken from a provider, so the presenter receives whichever
     * GalleryFragment the binding graph supplies when get() runs.
     */
    public final Provider<GalleryFragment> fragmentProvider;
    public final Provider<PagerScrollNotifier> notifierProvider;
    public final Provider<DigestGalleryInteractions> interactionsProvider;
    public final Provider<DigestsViewModel> viewModelProvider;
    public final Provider<DigestGalleryReadsViewModel> readsViewModelProvider;
    public final Provider<DigestGalleryUnreadProgressViewBinder> unreadProgressBinderProvider;
    public final Provider<DigestGalleryUnreadCounterToolbarExtension> unreadCounterExtensionProvider;

    /**
     * Only stores the providers; none is called until get(). Building the factory therefore never
     * triggers creation of the fragment, view models or binders.
     */
    public DigestGalleryPresenter_Factory(
            Provider<GalleryFragment> fragmentProvider,
            Provider<PagerScrollNotifier> notifierProvider,
            Provider<DigestGalleryInteractions> interactionsProvider,
            Provider<DigestsViewModel> viewModelProvider,
            Provider<DigestGalleryReadsViewModel> readsViewModelProvider,
            Provider<DigestGalleryUnreadProgressViewBinder> unreadProgressBinderProvider,
            Provider<DigestGalleryUnreadCounterToolbarExtension> unreadCounterExtensionProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.notifierProvider = notifierProvider;
        this.interactionsProvider = interactionsProvider;
        this.viewModelProvider = viewModelProvider;
        this.readsViewModelProvider = readsViewModelProvider;
        this.unreadProgressBinderProvider = unreadProgressBinderProvider;
        this.unreadCounterExtensionProvider = unreadCounterExtensionProvider;
    }

    @Override
    public DigestGalleryPresenter get() {
        // Providers run in this order, fragment first and toolbar extension last. A failure in one
        // stops the rest, and every call produces a new presenter.
        return newInstance(
                fragmentProvider.get(),
                notifierProvider.get(),
                interactionsProvider.get(),
                viewModelProvider.get(),
                readsViewModelProvider.get(),
                unreadProgressBinderProvider.get(),
                unreadCounterExtensionProvider.get()
        );
    }

    public static DigestGalleryPresenter_Factory create(
            Provider<GalleryFragment> fragmentProvider,
            Provider<PagerScrollNotifier> notifierProvider,
            Provider<DigestGalleryInteractions> interactionsProvider,
            Provider<DigestsViewModel> viewModelProvider,
            Provider<DigestGalleryReadsViewModel> readsViewModelProvider,
            Provider<DigestGalleryUnreadProgressViewBinder> unreadProgressBinderProvider,
            Provider<DigestGalleryUnreadCounterToolbarExtension> unreadCounterExtensionProvider
    ) {
        // Same as calling the constructor; kept as a static so callers can build the factory
        // without naming the constructor.
        return new DigestGalleryPresenter_Factory(
                fragmentProvider, notifierProvider, interactionsProvider, viewModelProvider, readsViewModelProvider, unreadProgressBinderProvider, unreadCounterExtensionProvider
        );
    }

    public static DigestGalleryPresenter newInstance(
            GalleryFragment fragment,
            PagerScrollNotifier notifier,
            DigestGalleryInteractions interactions,
            DigestsViewModel viewModel,
            DigestGalleryReadsViewModel readsViewModel,
            DigestGalleryUnreadProgressViewBinder unreadProgressBinder,
            DigestGalleryUnreadCounterToolbarExtension unreadCounterExtension
    ) {
        // Arguments go straight through to the presenter constructor in the same seven-slot order
        // as get().
        return new DigestGalleryPresenter(fragment, notifier, interactions, viewModel, readsViewModel, unreadProgressBinder, unreadCounterExtension);
    }
}
