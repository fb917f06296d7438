/*
 * Dagger factory for SearchOpenChatsRepository, which has no dependencies. create() always returns
 * one shared factory from InstanceHolder, while each get() builds a new repository.
 */
package mobi.garlavel.messenger2;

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
public final class SearchOpenChatsRepository_Factory implements Factory<SearchOpenChatsRepository> {
  @Override
  public SearchOpenChatsRepository get() {
    return newInstance();
  }

  public static SearchOpenChatsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchOpenChatsRepository newInstance() {
    return new SearchOpenChatsRepository();
  }

  // The holder class creates the shared factory only when create() first reads it.
  private static final class InstanceHolder {
    private static final SearchOpenChatsRepository_Factory INSTANCE = new SearchOpenChatsRepository_Factory();
  }
}
