/*
 * Supplies ElementTorroVelAdapterFactory instances. The binder provider is passed through
 * untouched, while the VerticalFeedCriterion is resolved once per get(). That split gives the
 * adapter factory one fixed criterion but lets it ask for binders later, as often as it needs. The
 * constructor and create only store the two providers, so no dependency is resolved before get().
 */
package mobi.garlavel.gallery.items.elements.users.top.creators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Unscoped, so each get() makes a separate ElementTorroVelAdapterFactory and resolves the feed
 * criterion again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ElementTorroVelAdapterFactory_Factory implements Factory<ElementTorroVelAdapterFactory> {
  /**
   * Kept as a Provider and handed on as-is, never called in this class, so no binder is built when
   * the adapter factory is created.
   */
  private final Provider<TorroVelItemViewBinder> torroVelItemViewBinderProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public ElementTorroVelAdapterFactory_Factory(
      Provider<TorroVelItemViewBinder> torroVelItemViewBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.torroVelItemViewBinderProvider = torroVelItemViewBinderProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public ElementTorroVelAdapterFactory get() {
    // If the criterion provider throws, no ElementTorroVelAdapterFactory is made. The binder
    // provider cannot fail here because it is not invoked.
    return newInstance(torroVelItemViewBinderProvider, verticalFeedCriterionProvider.get());
  }

  public static ElementTorroVelAdapterFactory_Factory create(
      Provider<TorroVelItemViewBinder> torroVelItemViewBinderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new ElementTorroVelAdapterFactory_Factory(torroVelItemViewBinderProvider, verticalFeedCriterionProvider);
  }

  /**
   * Takes a Provider for the binder because TorroVelItemViewBinder is unscoped. Each get() on
   * that provider builds a separate binder.
   */
  public static ElementTorroVelAdapterFactory newInstance(
      Provider<TorroVelItemViewBinder> torroVelItemViewBinderProvider,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new ElementTorroVelAdapterFactory(torroVelItemViewBinderProvider, verticalFeedCriterion);
  }
}
