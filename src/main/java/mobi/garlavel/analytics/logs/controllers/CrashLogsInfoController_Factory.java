/*
 * Builds CrashLogsInfoController objects from a CrashLogsInfoOrmRepository and a
 * CoroutinesDispatchersProvider. The Provider fields are set once by the constructor or create()
 * and never reassigned. get() resolves both of them, the repository first, then calls the
 * controller constructor through newInstance.
 */
package mobi.garlavel.analytics.logs.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository;

/**
 * The Singleton scope is metadata only, and this class's get() creates a new controller on each
 * call. LogsInfoWatcher_Factory and AdsInfoWatcher_Factory each ask their own provider for a
 * controller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashLogsInfoController_Factory implements Factory<CrashLogsInfoController> {
  private final Provider<CrashLogsInfoOrmRepository> crashLogsInfoOrmRepositoryProvider;

  /**
   * This field holds a javax Provider of the CoroutinesDispatchersProvider type, not the
   * dispatchers themselves. get() unwraps one level before passing the value on.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public CrashLogsInfoController_Factory(
      Provider<CrashLogsInfoOrmRepository> crashLogsInfoOrmRepositoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.crashLogsInfoOrmRepositoryProvider = crashLogsInfoOrmRepositoryProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CrashLogsInfoController get() {
    return newInstance(crashLogsInfoOrmRepositoryProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static CrashLogsInfoController_Factory create(
      Provider<CrashLogsInfoOrmRepository> crashLogsInfoOrmRepositoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new CrashLogsInfoController_Factory(crashLogsInfoOrmRepositoryProvider, coroutinesDispatchersProvider);
  }

  public static CrashLogsInfoController newInstance(
      CrashLogsInfoOrmRepository crashLogsInfoOrmRepository,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    return new CrashLogsInfoController(crashLogsInfoOrmRepository, coroutinesDispatchersProvider);
  }
}
