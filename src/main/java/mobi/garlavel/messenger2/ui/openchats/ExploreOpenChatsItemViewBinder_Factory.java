/*
 * Builds ExploreOpenChatsItemViewBinder objects, each from one presenter taken from the stored
 * provider. get() makes a new binder per call, and newInstance does the same from a presenter
 * already at hand.
 */
package mobi.garlavel.messenger2.ui.openchats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreOpenChatsItemViewBinder_Factory implements Factory<ExploreOpenChatsItemViewBinder> {
  private final Provider<ExploreOpenChatsItemPresenter> presenterProvider;

  @Override
  public ExploreOpenChatsItemViewBinder get() {
    // Each binder gets whatever presenter the provider returns at that moment, so binders share a
    // presenter only if that provider caches one.
    return newInstance(presenterProvider.get());
  }

  public ExploreOpenChatsItemViewBinder_Factory(
      Provider<ExploreOpenChatsItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ExploreOpenChatsItemViewBinder_Factory create(
      Provider<ExploreOpenChatsItemPresenter> presenterProvider) {
    return new ExploreOpenChatsItemViewBinder_Factory(presenterProvider);
  }

  public static ExploreOpenChatsItemViewBinder newInstance(ExploreOpenChatsItemPresenter presenter) {
    return new ExploreOpenChatsItemViewBinder(presenter);
  }
}
