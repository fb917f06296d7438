/*
 * Supplies TopUsersAdapter.Factory, a nested type, with a VerticalFeedCriterion resolved once per
 * get() and the TopUserViewBinder provider passed through unresolved. The binder factory keeps no
 * instance, so the adapter factory can obtain a new binder each time it calls that provider.
 * ElementTorroVelAdapterFactory_Factory treats its binder provider the same way.
 */
package mobi.garlavel.gallery.items.elements.users.top.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopUsersAdapter_Factory_Factory implements Factory<TopUsersAdapter.Factory> {
  private final Provider<TopUserViewBinder> topUserViewBinderProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public TopUsersAdapter_Factory_Factory(Provider<TopUserViewBinder> topUserViewBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.topUserViewBinderProvider = topUserViewBinderProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public TopUsersAdapter.Factory get() {
    // The first argument is the provider itself, not a binder, so no TopUserViewBinder or
    // TopUserInteractions is built at this point; only the criterion lookup can fail here.
    return newInstance(topUserViewBinderProvider, verticalFeedCriterionProvider.get());
  }

  public static TopUsersAdapter_Factory_Factory create(
      Provider<TopUserViewBinder> topUserViewBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new TopUsersAdapter_Factory_Factory(topUserViewBinderProvider, verticalFeedCriterionProvider);
  }

  public static TopUsersAdapter.Factory newInstance(
      Provider<TopUserViewBinder> topUserViewBinderProvider,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new TopUsersAdapter.Factory(topUserViewBinderProvider, verticalFeedCriterion);
  }
}
