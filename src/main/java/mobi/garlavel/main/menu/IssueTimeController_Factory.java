/*
 * Supplies IssueTimeController objects to Dagger. get() resolves a NextIssueTimeDao and a
 * LifecycleOwner from the stored providers and passes them to newInstance, which runs the
 * constructor. The Named entry in the qualifier metadata marks that one of these dependencies is
 * bound under a @Named qualifier. The singleton scope is metadata only, and this factory builds a
 * new controller on each get().
 */
package mobi.garlavel.main.menu;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.NextIssueTimeDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IssueTimeController_Factory implements Factory<IssueTimeController> {
  private final Provider<NextIssueTimeDao> daoProvider;

  private final Provider<LifecycleOwner> ownerProvider;

  public IssueTimeController_Factory(Provider<NextIssueTimeDao> daoProvider,
      Provider<LifecycleOwner> ownerProvider) {
    this.daoProvider = daoProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public IssueTimeController get() {
    // Resolution order is dao then owner, which is the constructor's parameter order.
    return newInstance(daoProvider.get(), ownerProvider.get());
  }

  public static IssueTimeController_Factory create(Provider<NextIssueTimeDao> daoProvider,
      Provider<LifecycleOwner> ownerProvider) {
    return new IssueTimeController_Factory(daoProvider, ownerProvider);
  }

  public static IssueTimeController newInstance(NextIssueTimeDao dao, LifecycleOwner owner) {
    return new IssueTimeController(dao, owner);
  }
}
