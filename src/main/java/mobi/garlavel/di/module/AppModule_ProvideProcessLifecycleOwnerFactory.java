/*
 * Supplies a Named-qualified LifecycleOwner by calling the static
 * AppModule.provideProcessLifecycleOwner. The factory has no fields, so it is kept as one shared
 * instance.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AppModule_ProvideProcessLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return provideProcessLifecycleOwner();
  }

  public static AppModule_ProvideProcessLifecycleOwnerFactory create() {
    // ProcessLifecycleOwnerHolder is not loaded until this line first runs. The JVM then builds
    // INSTANCE exactly once, without explicit locking, even when create() is called from several
    // threads.
    return ProcessLifecycleOwnerHolder.INSTANCE;
  }

  public static LifecycleOwner provideProcessLifecycleOwner() {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideProcessLifecycleOwner());
  }

  private static final class ProcessLifecycleOwnerHolder {
    private static final AppModule_ProvideProcessLifecycleOwnerFactory INSTANCE = new AppModule_ProvideProcessLifecycleOwnerFactory();
  }
}
