/*
 * Provides CrashlyticsFacade objects, which need no dependencies, through one shared factory
 * instance.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsFacade_Factory implements Factory<CrashlyticsFacade> {
  @Override
  public CrashlyticsFacade get() {
    // A new facade is made on each call. The singleton scope noted above has to be enforced by
    // whatever caches this factory's output.
    return newInstance();
  }

  public static CrashlyticsFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsFacade newInstance() {
    return new CrashlyticsFacade();
  }

  private static final class InstanceHolder {
    private static final CrashlyticsFacade_Factory INSTANCE = new CrashlyticsFacade_Factory();
  }
}
