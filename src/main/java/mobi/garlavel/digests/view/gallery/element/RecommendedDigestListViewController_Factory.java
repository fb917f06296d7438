/*
 * Builds RecommendedDigestListViewController from six dependencies: a gallery view item event
 * listener, the gallery fragment, the hosting FragmentActivity, a RecommendedDigestsCriterion, a
 * recommended digests list adapter and a digests view model. One Provider per dependency is stored
 * by the constructor or create(). get() resolves all six in declared order and passes them to
 * newInstance(), which invokes the controller constructor with the same order.
 */
package mobi.garlavel.digests.view.gallery.element;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsViewModel;
import mobi.garlavel.digests.view.gallery.element.adapter.RecommendedDigestsListAdapter;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

public final class RecommendedDigestListViewController_Factory implements Factory<RecommendedDigestListViewController> {
    public final Provider<GalleryViewItemEventListener> listenerProvider;
    public final Provider<GalleryFragment> fragmentProvider;
    /**
     * The activity is also taken from a provider, so it is whatever FragmentActivity the binding
     * graph holds when get() runs.
     */
    public final Provider<FragmentActivity> activityProvider;
    /**
     * The criterion is itself built by RecommendedDigestsCriterion_Factory when resolved through
     * Dagger.
     */
    public final Provider<RecommendedDigestsCriterion> criterionProvider;
    public final Provider<RecommendedDigestsListAdapter> adapterProvider;
    public final Provider<DigestsViewModel> viewModelProvider;

    /**
     * Stores the providers without calling them; the fragment, activity and adapter are not
     * touched until get().
     */
    public RecommendedDigestListViewController_Factory(
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<FragmentActivity> activityProvider,
            Provider<RecommendedDigestsCriterion> criterionProvider,
            Provider<RecommendedDigestsListAdapter> adapterProvider,
            Provider<DigestsViewModel> viewModelProvider
    ) {
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
        this.criterionProvider = criterionProvider;
        this.adapterProvider = adapterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public RecommendedDigestListViewController get() {
        // Providers are asked left to right, listener first and view model last. If any throws,
        // the rest are skipped and no controller is built.
        return newInstance(
                listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), adapterProvider.get(), viewModelProvider.get()
        );
    }

    public static RecommendedDigestListViewController_Factory create(
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<FragmentActivity> activityProvider,
            Provider<RecommendedDigestsCriterion> criterionProvider,
            Provider<RecommendedDigestsListAdapter> adapterProvider,
            Provider<DigestsViewModel> viewModelProvider
    ) {
        return new RecommendedDigestListViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, adapterProvider, viewModelProvider);
    }

    /**
     * For callers that already hold all six objects; the parameter order must match the controller
     * constructor.
     */
    public static RecommendedDigestListViewController newInstance(
            GalleryViewItemEventListener listener,
            GalleryFragment fragment,
            FragmentActivity activity,
            RecommendedDigestsCriterion criterion,
            RecommendedDigestsListAdapter adapter,
            DigestsViewModel viewModel
    ) {
        return new RecommendedDigestListViewController(listener, fragment, activity, criterion, adapter, viewModel);
    }
}
