/*
 * Builds ElementsRegistrationViewController objects in two stages: constructor injection of five
 * dependencies, then field injection of two more. get resolves the five constructor providers and
 * builds the controller through newInstance. Only after that does it set the registration
 * controller and events tracker fields, through the static methods of
 * ElementsRegistrationViewController_MembersInjector. Those two field values are therefore not yet
 * assigned by this code while the controller's constructor runs.
 */
package mobi.garlavel.gallery.items.elements.registration;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;

@DaggerGenerated
public final class ElementsRegistrationViewController_Factory implements Factory<ElementsRegistrationViewController> {
    private final Provider<GalleryViewItemEventListener> listenerProvider;
    private final Provider<GalleryFragment> fragmentProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;
    private final Provider<ElementItemDecorator> itemDecoratorProvider;
    /**
     * This provider and the tracker provider below are not passed to the constructor. get uses
     * them only for the field assignments after construction.
     */
    private final Provider<RegistrationViewController> registrationViewControllerProvider;
    private final Provider<InnerEventsTracker> trackerProvider;

    public ElementsRegistrationViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<RegistrationViewController> registrationViewControllerProvider, Provider<InnerEventsTracker> trackerProvider) {
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.registrationViewControllerProvider = registrationViewControllerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ElementsRegistrationViewController get() {
        // Constructor providers are read first, in argument order, and the two field providers are
        // read afterwards. If either field provider throws, the already-built controller is never
        // returned.
        ElementsRegistrationViewController instance = newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), tapInsteadSwipeCriterionProvider.get(), itemDecoratorProvider.get());
        // Assigns the field directly through the static helper instead of an injector instance,
        // the same write injectMembers performs. The registration controller is set before the
        // tracker.
        ElementsRegistrationViewController_MembersInjector.injectRegistrationViewController(instance, registrationViewControllerProvider.get());
        ElementsRegistrationViewController_MembersInjector.injectInnerEventsTracker(instance, trackerProvider.get());
        // At this point all seven dependencies have been supplied to the instance.
        return instance;
    }

    public static ElementsRegistrationViewController_Factory create(Provider<GalleryViewItemEventListener> listenerProvider, Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider, Provider<ElementItemDecorator> itemDecoratorProvider, Provider<RegistrationViewController> registrationViewControllerProvider, Provider<InnerEventsTracker> trackerProvider) {
        return new ElementsRegistrationViewController_Factory(listenerProvider, fragmentProvider, activityProvider, tapInsteadSwipeCriterionProvider, itemDecoratorProvider, registrationViewControllerProvider, trackerProvider);
    }

    /**
     * Runs only the constructor step, so a controller built here has neither the registration
     * controller nor the tracker assigned by this code. Callers must apply the two inject methods
     * themselves.
     */
    public static ElementsRegistrationViewController newInstance(GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity, TapInsteadSwipeCriterion tapInsteadSwipeCriterion, ElementItemDecorator elementItemDecorator) {
        return new ElementsRegistrationViewController(listener, fragment, activity, tapInsteadSwipeCriterion, elementItemDecorator);
    }
}
