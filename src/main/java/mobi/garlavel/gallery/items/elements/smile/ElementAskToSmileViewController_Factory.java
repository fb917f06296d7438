/*
 * Builds ElementAskToSmileViewController objects by holding seven providers, one per constructor
 * argument. create or the constructor only stores them. get resolves each provider at call time
 * and passes the values to newInstance, which runs the controller constructor. It takes the same
 * activity, listener, fragment, tracker, smile resources, decorator and tap criterion dependencies
 * as the create-profile factory, but not the menu presenter or the side-tap controller.
 */
package mobi.garlavel.gallery.items.elements.smile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@DaggerGenerated
public final class ElementAskToSmileViewController_Factory implements Factory<ElementAskToSmileViewController> {
    /**
     * None of the seven providers is called until get, so creating the factory performs no
     * lookups.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<GalleryViewItemEventListener> listenerProvider;
    private final Provider<GalleryFragment> fragmentProvider;
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<SmileResourcesProvider> smileResourcesProvider;
    private final Provider<ElementItemDecorator> itemDecoratorProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

    public ElementAskToSmileViewController_Factory(Provider<FragmentActivity> activityProvider, Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
        this.smileResourcesProvider = smileResourcesProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    }

    @Override
    public ElementAskToSmileViewController get() {
        // Calls each provider once, activity first and tap criterion last. A throwing provider
        // stops construction before the controller exists, and each successful call returns a new
        // controller.
        return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), smileResourcesProvider.get(), itemDecoratorProvider.get(), tapInsteadSwipeCriterionProvider.get());
    }

    /**
     * Static equivalent of the constructor, with no extra checks.
     */
    public static ElementAskToSmileViewController_Factory create(Provider<FragmentActivity> activityProvider, Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
        return new ElementAskToSmileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, smileResourcesProvider, itemDecoratorProvider, tapInsteadSwipeCriterionProvider);
    }

    /**
     * The trackerHelper parameter receives the InnerEventsTracker that get takes from
     * trackerProvider. Called directly, this method builds a controller without any providers.
     */
    public static ElementAskToSmileViewController newInstance(FragmentActivity activity, GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker trackerHelper, SmileResourcesProvider smileResourcesProvider, ElementItemDecorator itemDecorator, TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
        return new ElementAskToSmileViewController(activity, listener, fragment, trackerHelper, smileResourcesProvider, itemDecorator, tapInsteadSwipeCriterion);
    }
}
