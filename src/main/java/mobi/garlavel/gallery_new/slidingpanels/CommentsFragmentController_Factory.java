/*
 * Builds CommentsFragmentController objects for dependency injection. The constructor stores five
 * Provider fields once. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the controller's constructor. Nothing is cached here, so every get()
 * yields a new controller. The static create wraps providers in a factory, and newInstance lets
 * wiring code pass ready-made values instead.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;

/**
 * These annotations record the GalleryScope scope name and the javax.inject.Named qualifier for
 * the injection framework. Nothing in get() reads them or changes its behaviour because of them.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsFragmentController_Factory implements Factory<CommentsFragmentController> {
  // Each provider is held unresolved, so a dependency is only obtained when get() runs. The
  // constructor never calls any provider.
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  private final Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider;

  public CommentsFragmentController_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.pagingLibrary3CriterionProvider = pagingLibrary3CriterionProvider;
  }

  @Override
  public CommentsFragmentController get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // fragment manager first and paging criterion last. The values go positionally into
    // newInstance, whose parameter order must match.
    return newInstance(fragmentManagerProvider.get(), trackingValueProvider.get(), galleryContentDataProvider.get(), bottomPanelViewModelProvider.get(), pagingLibrary3CriterionProvider.get());
  }

  public static CommentsFragmentController_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider) {
    return new CommentsFragmentController_Factory(fragmentManagerProvider, trackingValueProvider, galleryContentDataProvider, bottomPanelViewModelProvider, pagingLibrary3CriterionProvider);
  }

  // Passes already resolved values straight to the constructor without null checks, for callers
  // that have the objects in hand.
  public static CommentsFragmentController newInstance(FragmentManager fragmentManager,
      TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData,
      BottomPanelViewModel bottomPanelViewModel,
      PagingLibrary3Criterion pagingLibrary3Criterion) {
    return new CommentsFragmentController(fragmentManager, trackingValueProvider, galleryContentData, bottomPanelViewModel, pagingLibrary3Criterion);
  }
}
