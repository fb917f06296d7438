/*
 * Builds ElementCreateProfileViewController objects for Dagger by keeping one Provider per
 * constructor argument and pulling a value from each only when a controller is requested.
 * Construction through create or the constructor just stores the nine providers. get then resolves
 * them and hands the values to newInstance, which calls the controller constructor. No lookup
 * happens before get, so each get call queries every provider once and builds a new controller.
 */
package mobi.garlavel.gallery.items.elements.profile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mainmenu.MainMenuPresenter2;

@DaggerGenerated
public final class ElementCreateProfileViewController_Factory implements Factory<ElementCreateProfileViewController> {
    /**
     * Each of the nine fields feeds exactly one controller constructor argument, and none is read
     * before get.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<GalleryViewItemEventListener> listenerProvider;
    private final Provider<GalleryFragment> fragmentProvider;
    private final Provider<MainMenuPresenter2> menuControllerProvider;
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<SmileResourcesProvider> smileResourcesProvider;
    private final Provider<ElementItemDecorator> itemDecoratorProvider;
    private final Provider<SideTapController> sideTapControllerProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

    /**
     * Stores the providers without calling any of them, so building the factory triggers no
     * dependency lookup.
     */
    public ElementCreateProfileViewController_Factory(Provider<FragmentActivity> activityProvider, Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<MainMenuPresenter2> menuControllerProvider, Provider<InnerEventsTracker> trackerProvider, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<SideTapController> sideTapControllerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.trackerProvider = trackerProvider;
        this.smileResourcesProvider = smileResourcesProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.sideTapControllerProvider = sideTapControllerProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    }

    @Override
    public ElementCreateProfileViewController get() {
        // Providers are called left to right in constructor argument order, from the activity to
        // the tap criterion. An exception from any of them aborts the call before the controller
        // is constructed. The controller is new on each call, but whether two calls share
        // dependency instances depends on how each provider is scoped.
        return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), menuControllerProvider.get(), trackerProvider.get(), smileResourcesProvider.get(), itemDecoratorProvider.get(), sideTapControllerProvider.get(), tapInsteadSwipeCriterionProvider.get());
    }

    /**
     * Static equivalent of the constructor, with no extra checks or caching.
     */
    public static ElementCreateProfileViewController_Factory create(Provider<FragmentActivity> activityProvider, Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<MainMenuPresenter2> menuControllerProvider, Provider<InnerEventsTracker> trackerProvider, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<SideTapController> sideTapControllerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        return new ElementCreateProfileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, menuControllerProvider, trackerProvider, smileResourcesProvider, itemDecoratorProvider, sideTapControllerProvider, tapInsteadSwipeCriterionProvider);
    }

    /**
     * Builds a controller from ready values with no provider lookup, so callers can construct one
     * directly. The sideTapControllerProvider parameter takes a SideTapController instance, not a
     * Provider.
     */
    public static ElementCreateProfileViewController newInstance(FragmentActivity activity, GalleryViewItemEventListener listener, GalleryFragment fragment, MainMenuPresenter2 menuController, InnerEventsTracker trackerHelper, SmileResourcesProvider smileResourcesProvider, ElementItemDecorator itemDecorator, SideTapController sideTapControllerProvider, TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
        return new ElementCreateProfileViewController(activity, listener, fragment, menuController, trackerHelper, smileResourcesProvider, itemDecorator, sideTapControllerProvider, tapInsteadSwipeCriterion);
    }
}
