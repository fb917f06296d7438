/*
 * Supplies the ContentFilter for GarlaVel items by handing FragmentModule.provideContentFilter one
 * Lazy wrapper for each candidate filter, so the module builds only the filter its fragment needs.
 * get() and the static helper meet in the same null-checked module call, where a null result
 * becomes a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.gallery.CommentsGalleryContentFilter;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.rest.content.GarlaVel;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ProvideContentFilterFactory implements Factory<ContentFilter<GarlaVel>> {
  private final FragmentModule module;

  /**
   * Source of the comments gallery filter, drawn from only when the module's fragment is a
   * NewCommentsGalleryFragment.
   */
  private final Provider<CommentsGalleryContentFilter> commentsGalleryContentFilterProvider;

  /**
   * Source of the general filter, used for every other fragment.
   */
  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  public FragmentModule_ProvideContentFilterFactory(
      FragmentModule module,
      Provider<CommentsGalleryContentFilter> commentsGalleryContentFilterProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider) {
    this.module = module;
    this.commentsGalleryContentFilterProvider = commentsGalleryContentFilterProvider;
    this.contentFilterProvider = contentFilterProvider;
  }

  @Override
  public ContentFilter<GarlaVel> get() {
    // New Lazy wrappers are made on each get(). DoubleCheck.lazy caches the first value inside
    // that wrapper only, and neither provider is called until the module calls get() on its
    // wrapper.
    return provideContentFilter(
        module,
        DoubleCheck.lazy(commentsGalleryContentFilterProvider),
        DoubleCheck.lazy(contentFilterProvider));
  }

  public static FragmentModule_ProvideContentFilterFactory create(
      FragmentModule module,
      Provider<CommentsGalleryContentFilter> commentsGalleryContentFilterProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider) {
    return new FragmentModule_ProvideContentFilterFactory(
        module, commentsGalleryContentFilterProvider, contentFilterProvider);
  }

  public static ContentFilter<GarlaVel> provideContentFilter(
      FragmentModule instance,
      Lazy<CommentsGalleryContentFilter> commentsGalleryContentFilter,
      Lazy<GarlaVelContentFilter> contentFilter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContentFilter(commentsGalleryContentFilter, contentFilter));
  }
}
