/*
 * Supplies NotificationCounterManager objects to Dagger, which need seven collaborators: a
 * Lifecycle, CountersDao, UserDataRepository, UnreadDataSource, Prefs, and the FakeUnreadCriterion
 * and SendFlagIsNewCriterion checks. The constructor stores one provider per dependency. get()
 * resolves all seven and passes them to newInstance, which calls the manager's constructor in the
 * same order. The Named qualifier metadata records that at least one dependency is bound under
 * @Named. The singleton scope is metadata only, so this factory itself builds a new manager on
 * every get().
 */
package mobi.garlavel.main.menu;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.SendFlagIsNewCriterion;
import mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion;
import mobi.garlavel.gallery.unreadprogress.source.UnreadDataSource;
import mobi.garlavel.orm.dao.CountersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCounterManager_Factory implements Factory<NotificationCounterManager> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CountersDao> daoProvider;

  private final Provider<UserDataRepository> repositoryProvider;

  private final Provider<UnreadDataSource> sourceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider;

  private final Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider;

  public NotificationCounterManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<CountersDao> daoProvider, Provider<UserDataRepository> repositoryProvider,
      Provider<UnreadDataSource> sourceProvider, Provider<Prefs> prefsProvider,
      Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider,
      Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.prefsProvider = prefsProvider;
    this.fakeUnreadCriterionProvider = fakeUnreadCriterionProvider;
    this.sendFlagIsNewCriterionProvider = sendFlagIsNewCriterionProvider;
  }

  @Override
  public NotificationCounterManager get() {
    // All seven providers are resolved on every call, in constructor parameter order. If any
    // provider throws, no manager is built.
    return newInstance(lifecycleProvider.get(), daoProvider.get(), repositoryProvider.get(), sourceProvider.get(), prefsProvider.get(), fakeUnreadCriterionProvider.get(), sendFlagIsNewCriterionProvider.get());
  }

  public static NotificationCounterManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CountersDao> daoProvider, Provider<UserDataRepository> repositoryProvider,
      Provider<UnreadDataSource> sourceProvider, Provider<Prefs> prefsProvider,
      Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider,
      Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider) {
    return new NotificationCounterManager_Factory(lifecycleProvider, daoProvider, repositoryProvider, sourceProvider, prefsProvider, fakeUnreadCriterionProvider, sendFlagIsNewCriterionProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a manager directly; the arguments
   * must follow the constructor's order.
   */
  public static NotificationCounterManager newInstance(Lifecycle lifecycle, CountersDao dao,
      UserDataRepository repository, UnreadDataSource source, Prefs prefs,
      FakeUnreadCriterion fakeUnreadCriterion, SendFlagIsNewCriterion sendFlagIsNewCriterion) {
    return new NotificationCounterManager(lifecycle, dao, repository, source, prefs, fakeUnreadCriterion, sendFlagIsNewCriterion);
  }
}
