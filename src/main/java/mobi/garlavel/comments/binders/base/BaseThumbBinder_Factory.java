/*
 * Dagger Factory producing a BaseThumbBinder that depends on one ThumbResourceHelper. get() reads
 * the helper from its provider at call time and routes it through newInstance(), so each call
 * yields a new binder. create() is the static equivalent of the constructor.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.ThumbResourceHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseThumbBinder_Factory implements Factory<BaseThumbBinder> {
  private final Provider<ThumbResourceHelper> resourceHelperProvider;

  public BaseThumbBinder_Factory(Provider<ThumbResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public BaseThumbBinder get() {
    // Resolved lazily: the provider is first touched here, not at construction.
    return newInstance(resourceHelperProvider.get());
  }

  public static BaseThumbBinder_Factory create(
      Provider<ThumbResourceHelper> resourceHelperProvider) {
    return new BaseThumbBinder_Factory(resourceHelperProvider);
  }

  public static BaseThumbBinder newInstance(ThumbResourceHelper resourceHelper) {
    return new BaseThumbBinder(resourceHelper);
  }
}
