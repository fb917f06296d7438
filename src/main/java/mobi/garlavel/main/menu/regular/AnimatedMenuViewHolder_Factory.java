/*
 * Builds AnimatedMenuViewHolder instances from nine Providers: an Activity, a MainMenuAdapter, an
 * UnreadCountMessagesUpdater, a MenuActionsDirector, a MenuToolbarResourcesHolder and four
 * criterion objects. The constructor or create stores the providers. Each get then pulls one value
 * from every provider and hands them, in a fixed order, to newInstance, which calls the holder's
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger.backend.unread.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion;

/**
 * Its only state is the nine providers, so one factory can serve any number of get calls.
 */
public final class AnimatedMenuViewHolder_Factory implements Factory<AnimatedMenuViewHolder> {
    /**
     * Each provider field is assigned once in the constructor and never reassigned. None is
     * checked for null here, so a null provider fails with a NullPointerException only when get
     * dereferences it.
     */
    public final Provider<Activity> activity;
    public final Provider<MainMenuAdapter> adapter;
    public final Provider<UnreadCountMessagesUpdater> messagesUpdater;
    public final Provider<MenuActionsDirector> actionsDirector;
    public final Provider<MenuToolbarResourcesHolder> toolbarResourcesHolder;
    public final Provider<ExploreMenuCriterion> exploreCriterion;
    public final Provider<ChatEnabledCriterion> chatCriterion;
    public final Provider<GeoCriterion> geoCriterion;
    public final Provider<FeaturedCollectiveTabsInMenuCriterion> collectiveTabsCriterion;

    public AnimatedMenuViewHolder_Factory(Provider<Activity> activity, Provider<MainMenuAdapter> adapter, Provider<UnreadCountMessagesUpdater> messagesUpdater, Provider<MenuActionsDirector> actionsDirector, Provider<MenuToolbarResourcesHolder> toolbarResourcesHolder, Provider<ExploreMenuCriterion> exploreCriterion, Provider<ChatEnabledCriterion> chatCriterion, Provider<GeoCriterion> geoCriterion, Provider<FeaturedCollectiveTabsInMenuCriterion> collectiveTabsCriterion) {
        this.activity = activity;
        this.adapter = adapter;
        this.messagesUpdater = messagesUpdater;
        this.actionsDirector = actionsDirector;
        this.toolbarResourcesHolder = toolbarResourcesHolder;
        this.exploreCriterion = exploreCriterion;
        this.chatCriterion = chatCriterion;
        this.geoCriterion = geoCriterion;
        this.collectiveTabsCriterion = collectiveTabsCriterion;
    }

    @Override
    public AnimatedMenuViewHolder get() {
        // Java evaluates these arguments left to right, so the providers are queried from activity
        // through collectiveTabsCriterion. If one throws, the later ones are never asked and no
        // holder is built. Whether two get calls share an object depends on each provider, not on
        // this code.
        return newInstance(activity.get(), adapter.get(), messagesUpdater.get(), actionsDirector.get(), toolbarResourcesHolder.get(), exploreCriterion.get(), chatCriterion.get(), geoCriterion.get(), collectiveTabsCriterion.get());
    }

    /**
     * Static shorthand for the constructor, taking the same nine providers in the same order.
     */
    public static AnimatedMenuViewHolder_Factory create(Provider<Activity> activity, Provider<MainMenuAdapter> adapter, Provider<UnreadCountMessagesUpdater> messagesUpdater, Provider<MenuActionsDirector> actionsDirector, Provider<MenuToolbarResourcesHolder> toolbarResourcesHolder, Provider<ExploreMenuCriterion> exploreCriterion, Provider<ChatEnabledCriterion> chatCriterion, Provider<GeoCriterion> geoCriterion, Provider<FeaturedCollectiveTabsInMenuCriterion> collectiveTabsCriterion) {
        return new AnimatedMenuViewHolder_Factory(activity, adapter, messagesUpdater, actionsDirector, toolbarResourcesHolder, exploreCriterion, chatCriterion, geoCriterion, collectiveTabsCriterion);
    }

    /**
     * The parameter order must match the holder's constructor exactly, since every argument is
     * passed straight through with no checks or defaults.
     */
    public static AnimatedMenuViewHolder newInstance(Activity activity, MainMenuAdapter adapter, UnreadCountMessagesUpdater messagesUpdater, MenuActionsDirector actionsDirector, MenuToolbarResourcesHolder toolbarResourcesHolder, ExploreMenuCriterion exploreCriterion, ChatEnabledCriterion chatCriterion, GeoCriterion geoCriterion, FeaturedCollectiveTabsInMenuCriterion collectiveTabsCriterion) {
        return new AnimatedMenuViewHolder(activity, adapter, messagesUpdater, actionsDirector, toolbarResourcesHolder, exploreCriterion, chatCriterion, geoCriterion, collectiveTabsCriterion);
    }
}
