/*
 * Creates PromoteAccountRepository objects, which need no dependencies. create hands back one
 * shared factory, while get and newInstance build a new repository on every call.
 */
package mobi.garlavel.inapp.promote.account.model.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountRepository_Factory implements Factory<PromoteAccountRepository> {
  @Override
  public PromoteAccountRepository get() {
    return newInstance();
  }

  public static PromoteAccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoteAccountRepository newInstance() {
    return new PromoteAccountRepository();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and
  // class initialization runs it only once.
  private static final class InstanceHolder {
    private static final PromoteAccountRepository_Factory INSTANCE = new PromoteAccountRepository_Factory();
  }
}
