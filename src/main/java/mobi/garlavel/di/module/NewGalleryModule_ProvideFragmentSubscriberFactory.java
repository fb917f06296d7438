/*
 * Dagger factory that supplies FragmentSubscriber instances by delegating to
 * NewGalleryModule.provideFragmentSubscriber. The empty ScopeMetadata marks the binding as
 * unscoped, and this class keeps nothing between calls, so each get() reaches the module method
 * again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideFragmentSubscriberFactory implements Factory<FragmentSubscriber> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideFragmentSubscriberFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public FragmentSubscriber get() {
    return provideFragmentSubscriber(module);
  }

  public static NewGalleryModule_ProvideFragmentSubscriberFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideFragmentSubscriberFactory(module);
  }

  public static FragmentSubscriber provideFragmentSubscriber(NewGalleryModule instance) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentSubscriber());
  }
}
