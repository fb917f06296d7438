/*
 * Supplies the Lifecycle bound under the FRAGMENT_LIFECYCLE name by asking the FragmentModule for
 * its fragment's lifecycle on each get(). The Named qualifier appears here only as metadata. The
 * result passes through Preconditions.checkNotNullFromProvides, so a null lifecycle becomes a
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvideFragmentLifecycleFactory implements Factory<Lifecycle> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentLifecycleFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideFragmentLifecycle(module);
  }

  public static FragmentModule_ProvideFragmentLifecycleFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentLifecycleFactory(module);
  }

  public static Lifecycle provideFragmentLifecycle(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentLifecycle());
  }
}
