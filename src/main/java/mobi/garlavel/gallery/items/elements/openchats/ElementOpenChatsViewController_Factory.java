/*
 * Dagger factory that builds ElementOpenChatsViewController from the hosting fragment, the
 * fragment's view state holder, the messenger navigator and the inner events tracker. Dagger calls
 * create with one provider per dependency, then get builds a controller from the current value of
 * each. The single controller this factory makes is itself an input to
 * ElementsOpenChatsViewController_Factory.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class ElementOpenChatsViewController_Factory implements Factory<ElementOpenChatsViewController> {
    /**
     * The fragment is fetched through its provider at get time, so each controller gets whatever
     * fragment the provider returns then.
     */
    public final Provider<Fragment> fragmentProvider;
    public final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;
    public final Provider<MessengerNavigator> messengerNavigatorProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    public ElementOpenChatsViewController_Factory(Provider<Fragment> fragmentProvider, Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider, Provider<MessengerNavigator> messengerNavigatorProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
        this.messengerNavigatorProvider = messengerNavigatorProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    }

    /**
     * Wraps the four providers; it does no lookup and builds nothing.
     */
    public static ElementOpenChatsViewController_Factory create(Provider<Fragment> fragmentProvider, Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider, Provider<MessengerNavigator> messengerNavigatorProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        return new ElementOpenChatsViewController_Factory(fragmentProvider, fragmentViewStateHolderProvider, messengerNavigatorProvider, innerEventsTrackerProvider);
    }

    /**
     * Direct construction from ready values; the parameter order matches the controller's
     * constructor.
     */
    public static ElementOpenChatsViewController newInstance(Fragment fragment, FragmentViewStateHolder fragmentViewStateHolder, MessengerNavigator messengerNavigator, InnerEventsTracker innerEventsTracker) {
        return new ElementOpenChatsViewController(fragment, fragmentViewStateHolder, messengerNavigator, innerEventsTracker);
    }

    /**
     * Resolves all four providers in field order and returns a new controller on each call.
     */
    @Override
    public ElementOpenChatsViewController get() {
        return newInstance(fragmentProvider.get(), fragmentViewStateHolderProvider.get(), messengerNavigatorProvider.get(), innerEventsTrackerProvider.get());
    }
}
