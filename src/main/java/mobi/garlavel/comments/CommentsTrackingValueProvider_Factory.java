/*
 * Dagger-generated factory that builds a CommentsTrackingValueProvider from the
 * NewCommentsFragment an injected Provider supplies.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsTrackingValueProvider_Factory implements Factory<CommentsTrackingValueProvider> {
  private final Provider<NewCommentsFragment> fragmentProvider;

  public CommentsTrackingValueProvider_Factory(Provider<NewCommentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentsTrackingValueProvider get() {
    // Asks the provider for the fragment on every call and builds a new instance; this class keeps
    // no instance of its own.
    return newInstance(fragmentProvider.get());
  }

  public static CommentsTrackingValueProvider_Factory create(
      Provider<NewCommentsFragment> fragmentProvider) {
    return new CommentsTrackingValueProvider_Factory(fragmentProvider);
  }

  // Builds directly from a given fragment, without going through the Provider.
  public static CommentsTrackingValueProvider newInstance(NewCommentsFragment fragment) {
    return new CommentsTrackingValueProvider(fragment);
  }
}
