/*
 * Builds TimeInfoViewController objects, each from a ChatTimeInfoAnimationDirector taken from the
 * provider given to create or to the constructor. get asks that provider anew on every call, so
 * whether controllers share a director depends on the provider, for example one wrapped to cache
 * its value. newInstance skips the provider for callers that already hold a director.
 */
package mobi.garlavel.messenger2.ui.swipedate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class TimeInfoViewController_Factory implements Factory<TimeInfoViewController> {
  private final Provider<ChatTimeInfoAnimationDirector> directorProvider;

  @Override
  public TimeInfoViewController get() {
    return newInstance(directorProvider.get());
  }

  public TimeInfoViewController_Factory(
      Provider<ChatTimeInfoAnimationDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static TimeInfoViewController_Factory create(
      Provider<ChatTimeInfoAnimationDirector> directorProvider) {
    return new TimeInfoViewController_Factory(directorProvider);
  }

  public static TimeInfoViewController newInstance(ChatTimeInfoAnimationDirector director) {
    return new TimeInfoViewController(director);
  }
}
