/*
 * Feeds the main menu's RecyclerView from a list of menu items, and keeps per-item counter text
 * and one selected item alongside it. setItems replaces the list, while setCounterText,
 * updateCounters and setSelectedItem change state and notify only the rows affected.
 * onBindViewHolder reads that state to style each row's title, selection and counter. A click
 * finds the holder's current position through openItem and hands the item to the actions director,
 * with extra ZenmeLin data only for SHUFFLE. Stable ids come from each item's enum ordinal.
 */
package mainmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import gallery.offerfeed.OfferFeedManager;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.menu.MenuItem;
import app.notifications.menu.MenuItemViewHolder;
import mobi.garlavel.core.resources.ResourcesProvider;
import app.safemode.SafeModeChecker;
import app.startup2.EnabledFlag;
import app.ui.counter.CounterBinder;
import app.util6.FormatUtils;
import shuffle.feed.ExperimentsWrapper;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.garlavel.evlarel.ZenmeLin;
import mobi.garlavel.orm.model.Counters;

/**
 * Adapter for main menu items
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

    private final List<MenuItem> items;
    /**
     * Counter text per item. It is kept even for items not in the list, so a later setItems binds
     * them, and a missing entry reads as null.
     */
    private final SimpleArrayMap<MenuItem, String> counters;
    private final MenuActionsDirector listener;
    private final EnabledFlag featureFlags;
    private final CounterBinder counterBinder;
    private final SafeModeChecker accountMode;
    private final OfferFeedManager visibility;
    private final ExperimentsWrapper session;
    private final ResourcesProvider strings;
    /**
     * Item drawn with the selected style; onBindViewHolder compares it by identity.
     */
    private MenuItem selectedItem;

    public MainMenuAdapter(CounterBinder counterBinder,
                           MenuActionsDirector mainMenu,
                           SafeModeChecker safeModeChecker,
                           OfferFeedManager externalUrlResolver,
                           EnabledFlag featuresManager,
                           ExperimentsWrapper helper,
                           ResourcesProvider resourcesProvider) {
        listener = mainMenu;
        featureFlags = featuresManager;
        this.counterBinder = counterBinder;
        accountMode = safeModeChecker;
        visibility = externalUrlResolver;
        session = helper;
        strings = resourcesProvider;
        // Both collections are presized to the number of MenuItem values, the most distinct items
        // there can be.
        int size = MenuItem.values().length;
        items = new ArrayList<>(size);
        counters = new SimpleArrayMap<>(size);
        // Stable ids pair with getItemId, which returns the item's ordinal.
        setHasStableIds(true);
    }

    private boolean isFeatureEnabled() {
        return featureFlags.getEnabled();
    }

    private void onItemClicked(MenuItemViewHolder menuItemViewHolder) {
        // The position is read when the click happens, not captured at bind time, so a row that
        // moved since binding still opens the item it now shows.
        openItem(menuItemViewHolder.getAdapterPosition());
    }

    private void clearItems() {
        int size = items.size();
        // An empty list returns early, so no zero-length removal is announced.
        if (size == 0)
            return;
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setItems(List<MenuItem> menuList) {
        // Removal is announced before insertion, so the RecyclerView sees two consistent steps:
        // for example, 5 old rows removed, then 4 new rows inserted at 0.
        clearItems();
        items.addAll(menuList);
        notifyItemRangeInserted(0, items.size());
    }

    public MenuItem getItem(int position) {
        // Returns null only when the list is empty; otherwise an out-of-range position throws from
        // List.get.
        if (items.isEmpty())
            return null;
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        MenuItem menuItem = getItem(position);
        boolean isSelected = menuItem == selectedItem;

        View view = holder.itemView;
        Context context = view.getContext();

        // Handlers are set on every bind because holders are recycled between positions.
        holder.setOnRootClick(listener::hideMenu);
        holder.setOnItemClick(() -> onItemClicked(holder));
        // With the experiment on, only the first letter is upper-cased and the rest is kept
        // ("shuffle" becomes "Shuffle"); otherwise the whole title is lower-cased in the default
        // locale ("Featured" becomes "featured").
        String itemText = session.isExperimentEnabled() ?
                menuItem.getTitle().substring(0, 1).toUpperCase() + menuItem.getTitle().substring(1) :
                menuItem.getTitle().toLowerCase(Locale.getDefault());
        holder.getTitleView().setText(itemText);
        holder.getTitleView().setTextAppearance(context, isSelected ? R.style.TextAppearance_GarlaVel_MainMenuItem_Selected : R.style.TextAppearance_GarlaVel_MainMenuItem);
        holder.getItemContainer().setSelected(isSelected);
        // A null entry from counters is passed through when the item has no counter text.
        counterBinder.bindCounter(holder.getCountView(), counters.get(menuItem));
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    /**
     * @param position opens screen of given position
     */
    protected void openItem(int position) {
        // Guards against NO_POSITION (-1) from getAdapterPosition and against clicks that land
        // after the list shrank.
        if (position >= getItemCount() || position < 0)
            return;
        MenuItem menuItem = getItem(position);
        ZenmeLin zenmeLin = null;
        // Only SHUFFLE gets a ZenmeLin, built from the experiment value and the shuffle title
        // string; every other item is passed with null.
        if (menuItem == MenuItem.SHUFFLE)
            zenmeLin = new ZenmeLin(session.getExperimentValue(), strings.getString(R.string.mainmenu_shuffle_title), false, null, true);
        listener.selectItem(menuItem, zenmeLin);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).ordinal();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MenuItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops the item view's click listener when it leaves the window; onBindViewHolder assigns
        // the holder's handlers again on the next bind.
        holder.itemView.setOnClickListener(null);
    }

    public void reset() {
        clearItems();
    }

    public void setCounterText(MenuItem item, String text) {
        // TextUtils.equals treats two nulls as equal, so repeated identical or null updates cause
        // no rebind.
        if (!TextUtils.equals(counters.get(item), text)) {
            counters.put(item, text);
            // The text is stored even while the list is empty, and the row is refreshed only when
            // rows exist.
            if (items.size() > 0)
                notifyItemChanged(items.indexOf(item));
        }
    }

    public void updateCounters(Counters counters) {
        setCounterText(MenuItem.FEATURED, FormatUtils.formatCountOrNull(counters.getFeatured()));
        // In safe mode the COLLECTIVE counter is left untouched; outside it, a disabled feature
        // flag clears the counter to null.
        if (!accountMode.isSafeModeActive())
            setCounterText(MenuItem.COLLECTIVE, isFeatureEnabled() ? FormatUtils.formatCountOrNull(counters.getCollective()) : null);
        setCounterText(MenuItem.SUBSCRIPTIONS, FormatUtils.formatCountOrNull(counters.getSubscriptions()));
        // PROFILE shows the news count from Counters.
        setCounterText(MenuItem.PROFILE, FormatUtils.formatCountOrNull(counters.getNews()));
    }

    public void setSelectedItem(MenuItem item) {
        MenuItem currentSelectedItem = selectedItem;
        // Both the old and the new rows are notified, so the old one loses the selected style and
        // the new one gains it.
        if (currentSelectedItem != item) {
            selectedItem = item;
            if (items.size() > 0) {
                notifyItemChanged(items.indexOf(currentSelectedItem));
                notifyItemChanged(items.indexOf(selectedItem));
            }
        }
    }
}
