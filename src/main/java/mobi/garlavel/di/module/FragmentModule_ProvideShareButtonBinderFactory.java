/*
 * Provides a fragment-scoped ShareButtonBinder by calling FragmentModule.provideShareButtonBinder,
 * which takes no dependencies, and rejecting a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.binders.base.ShareButtonBinder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class FragmentModule_ProvideShareButtonBinderFactory implements Factory<ShareButtonBinder> {
  private final FragmentModule module;

  public FragmentModule_ProvideShareButtonBinderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ShareButtonBinder get() {
    // Calls the module again on every get(); this factory keeps no instance between calls.
    return provideShareButtonBinder(module);
  }

  public static FragmentModule_ProvideShareButtonBinderFactory create(FragmentModule module) {
    return new FragmentModule_ProvideShareButtonBinderFactory(module);
  }

  public static ShareButtonBinder provideShareButtonBinder(FragmentModule instance) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShareButtonBinder());
  }
}
