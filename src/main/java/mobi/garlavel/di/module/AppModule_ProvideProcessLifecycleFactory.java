/*
 * Supplies a Named-qualified Lifecycle through the static AppModule.provideProcessLifecycle, which
 * needs no module instance and no inputs.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AppModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  public static AppModule_ProvideProcessLifecycleFactory create() {
    // The holder class is initialized on the first create() call, and JVM class initialization
    // makes that happen once, so all callers share one stateless factory.
    return ProcessLifecycleHolder.INSTANCE;
  }

  public static Lifecycle provideProcessLifecycle() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideProcessLifecycle());
  }

  private static final class ProcessLifecycleHolder {
    private static final AppModule_ProvideProcessLifecycleFactory INSTANCE = new AppModule_ProvideProcessLifecycleFactory();
  }
}
