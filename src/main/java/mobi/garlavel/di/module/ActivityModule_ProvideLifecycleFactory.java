/*
 * Exposes the androidx Lifecycle returned by ActivityModule.provideLifecycle and needs no injected
 * inputs. The binding is unscoped, so every get() calls the module again, and the static helper
 * throws a NullPointerException rather than pass on a null Lifecycle.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final ActivityModule module;

  public ActivityModule_ProvideLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module);
  }

  public static ActivityModule_ProvideLifecycleFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLifecycleFactory(module);
  }

  public static Lifecycle provideLifecycle(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
