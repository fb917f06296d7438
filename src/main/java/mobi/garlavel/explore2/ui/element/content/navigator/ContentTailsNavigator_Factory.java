/*
 * Builds ContentTailsNavigator objects from three providers: a navigation controller proxy, a
 * vertical feed criterion and a horizontal feed criterion. The providers are stored once, through
 * the constructor or the static create method, and are asked for values only when get is called.
 * The static newInstance method does the actual construction, so callers that already hold the
 * three objects can skip the providers.
 */
package mobi.garlavel.explore2.ui.element.content.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;
import mobi.garlavel.main.NavigationControllerProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentTailsNavigator_Factory
        implements Factory<ContentTailsNavigator> {
    private final Provider<NavigationControllerProxy> navigationControllerProxy;

    private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

    private final Provider<HorizontalFeedCriterion> horizontalFeedCriterion;

    /**
     * Each call asks all three providers again and builds a new navigator; this method keeps
     * nothing between calls.
     */
    @Override
    public ContentTailsNavigator get() {
        return newInstance(navigationControllerProxy.get(), verticalFeedCriterion.get(), horizontalFeedCriterion.get());
    }

    public ContentTailsNavigator_Factory(Provider<NavigationControllerProxy> navigationControllerProxy,
            Provider<VerticalFeedCriterion> verticalFeedCriterion,
            Provider<HorizontalFeedCriterion> horizontalFeedCriterion) {
        this.navigationControllerProxy = navigationControllerProxy;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.horizontalFeedCriterion = horizontalFeedCriterion;
    }

    public static ContentTailsNavigator_Factory create(
            Provider<NavigationControllerProxy> navigationControllerProxy,
            Provider<VerticalFeedCriterion> verticalFeedCriterion,
            Provider<HorizontalFeedCriterion> horizontalFeedCriterion) {
        return new ContentTailsNavigator_Factory(navigationControllerProxy, verticalFeedCriterion, horizontalFeedCriterion);
    }

    /**
     * Takes ready objects rather than providers, and nothing here checks them for null.
     */
    public static ContentTailsNavigator newInstance(NavigationControllerProxy navigationControllerProxy,
            VerticalFeedCriterion verticalFeedCriterion,
            HorizontalFeedCriterion horizontalFeedCriterion) {
        return new ContentTailsNavigator(navigationControllerProxy, verticalFeedCriterion, horizontalFeedCriterion);
    }
}
