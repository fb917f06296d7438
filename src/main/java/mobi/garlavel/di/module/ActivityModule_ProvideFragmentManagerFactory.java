/*
 * Exposes the FragmentManager that ActivityModule.provideFragmentManager returns, with no other
 * inputs. Both get() and the static helper end in a null check that throws a NullPointerException,
 * and the empty scope metadata marks the binding as unscoped, so each request calls the module
 * method again.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
