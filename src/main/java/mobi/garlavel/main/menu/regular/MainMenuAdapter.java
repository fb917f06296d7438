/*
 * Backs the main menu list. It holds the ordered menu items, which one is selected, a badge text
 * per item, and the time the next featured issue arrives. Setters store the new value and notify
 * the affected positions only when rows are present, and onBindViewHolder reads all of it back, so
 * a value set while the list is empty still shows after addItems. The FEATURED row uses a timer
 * layout whose countdown reports back through onTimeChanged. Clicks go to menuActionsDirector with
 * the item at the clicked position.
 */
package mobi.garlavel.main.menu.regular;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MainMenuItemHolder;
import mobi.garlavel.main.menu.MainMenuTimerItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.util.GarlaVelUtils;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuItemHolder> implements MainMenuTimerItemHolder.TimeListener {

	/**
	 * Null until setSelected is called; onBindViewHolder compares it by identity to choose the
	 * selected text style.
	 */
	private MainMenuItem selectedItem;

	private final MenuActionsDirector menuActionsDirector;
	private final List<MainMenuItem> items;
	/**
	 * Badge text per item; an item with no entry binds null.
	 */
	private final SimpleArrayMap<MainMenuItem, String> counters;
	private final DefaultCounterBinder counterBinder;

	/**
	 * Absolute time in milliseconds, compared against System.currentTimeMillis(); zero or any past
	 * value hides the timer.
	 */
	private long nextIssueTime;
	private final HideCollectiveCriterion hideCollectiveCriterion;
	private final CollectiveCounterProvider collectiveCounterProvider;

	@Inject
	public MainMenuAdapter(DefaultCounterBinder counterBinder, MenuActionsDirector menuActionsDirector, HideCollectiveCriterion hideCollectiveCriterion, CollectiveCounterProvider collectiveCounterProvider) {
		this.menuActionsDirector = menuActionsDirector;
		this.collectiveCounterProvider = collectiveCounterProvider;
		this.counterBinder = counterBinder;
		this.hideCollectiveCriterion = hideCollectiveCriterion;
		int itemsSize = MainMenuItem.values().length;
		items = new ArrayList<>(itemsSize);
		counters = new SimpleArrayMap<>(itemsSize);
		// Stable IDs are enum ordinals, so each item must appear at most once in the list.
		setHasStableIds(true);
	}

	private boolean isCollectiveCounterEnabled() {
		return collectiveCounterProvider.isCollectiveCounterNeed();
	}

	private void onItemContainerClicked(MainMenuItemHolder holder) {
		performItemClick(holder.getAdapterPosition());
	}

	private void onTimerClicked(MainMenuItemHolder holder, View view) {
		performItemClick(holder.getAdapterPosition());
	}

	private void clearItems() {
		int itemsSize = items.size();
		// An empty list sends no notification, which avoids a zero-length range.
		if(itemsSize == 0) {
			return;
		}
		items.clear();
		notifyItemRangeRemoved(0, itemsSize);
	}

	public void addItems(List<MainMenuItem> items) {
		// Replaces the whole list: going from 4 items to 5 notifies removal of positions 0 to 3,
		// then insertion of 0 to 4.
		clearItems();
		this.items.addAll(items);
		notifyItemRangeInserted(0, this.items.size());
	}

	protected void performItemClick(int position) {
		// getAdapterPosition gives -1 for a holder no longer in the layout, and this bounds check
		// filters that out.
		if(position < getItemCount() && position >= 0) {
			menuActionsDirector.onMenuItemClick(getItem(position));
		}
	}

	public MainMenuItem getItem(int position) {
		// Returns null only when the list is empty; any other out-of-range position throws from
		// the list.
		if(items.isEmpty()) {
			return null;
		}
		return items.get(position);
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
	public int getItemViewType(int position) {
		// FEATURED is the only item with view type 1, which onCreateViewHolder maps to the timer
		// layout; every other item is type 0.
		switch(getItem(position)) {
			case FEATURED:
				return 1;
			default:
				return 0;
		}
	}

	@NonNull
	@Override
	public MainMenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view;
		switch(viewType) {
			case 0:
				view = inflater.inflate(R.layout.main_menu_item, parent, false);
				return new MainMenuItemHolder(view);
			case 1:
				view = inflater.inflate(R.layout.main_menu_timer_item, parent, false);
				return new MainMenuTimerItemHolder(view);
			default:
				throw new IllegalArgumentException("unknown viewType=" + viewType);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull MainMenuItemHolder holder, int position) {
		MainMenuItem menuItem = getItem(position);
		int viewType = getItemViewType(position);
		boolean selected = menuItem == selectedItem;
		Context context = holder.itemView.getContext();
		// Actions are reassigned on every bind because holders are recycled across positions.
		holder.rootLayoutAction = menuActionsDirector::hideMenu;
		holder.itemContainerAction = () -> onItemContainerClicked(holder);
		holder.title.setText(menuItem.getTextRes());
		holder.title.setTextAppearance(context, (selected ? R.style.TextAppearance_GarlaVel_MainMenuItem_Selected : R.style.TextAppearance_GarlaVel_MainMenuItem));
		holder.itemContainer.setSelected(selected);
		counterBinder.bind(holder.notificationCount, counters.get(menuItem));

		if(viewType == 1) {
			MainMenuTimerItemHolder mainMenuTimerItemHolder = (MainMenuTimerItemHolder) holder;
			// Example: a nextIssueTime 90000 ms past now gives a timeLeft of 90000, so the timer
			// shows and counts down; once that moment passes, the row binds with the timer
			// invisible.
			long timeLeft = nextIssueTime - System.currentTimeMillis();
			if(timeLeft > 0) {
				mainMenuTimerItemHolder.timer.setVisibility(View.VISIBLE);
				mainMenuTimerItemHolder.setRemainingTime(timeLeft);
				mainMenuTimerItemHolder.setListener(this);
			} else {
				mainMenuTimerItemHolder.timer.setVisibility(View.INVISIBLE);
			}
			mainMenuTimerItemHolder.timer.setOnClickListener(v -> onTimerClicked(holder, v));
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull MainMenuItemHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Stopping the timer keeps a detached row from counting down; the next bind restarts it if
		// time is left.
		holder.itemView.setOnClickListener(null);
		if(holder instanceof MainMenuTimerItemHolder) {
			((MainMenuTimerItemHolder) holder).stopTimer();
		}
	}

	public int getMenuItemPosition(MainMenuItem menuItem) {
		return items.indexOf(menuItem);
	}

	public MainMenuItem getSelected() {
		return selectedItem;
	}

	@Override
	public void onTimeChanged(long timeLeft) {
		// When the countdown runs out the FEATURED row is rebound, and that bind sees a
		// non-positive timeLeft and hides the timer.
		if(timeLeft <= 0) {
			notifyItemChanged(items.indexOf(MainMenuItem.FEATURED));
		}
	}

	public void removeStartItems() {
		clearItems();
	}

	public void setCounter(MainMenuItem tab, String count) {
		// TextUtils.equals treats two nulls as equal, so repeating the same value, null included,
		// triggers no rebind.
		if(!TextUtils.equals(counters.get(tab), count)) {
			counters.put(tab, count);
			// With no rows the value is only stored and appears at the next bind.
			if(items.size() > 0) {
				notifyItemChanged(items.indexOf(tab));
			}
		}
	}

	public void setCounters(Counters counters) {
		setCounter(MainMenuItem.FEATURED, GarlaVelUtils.positiveNumberShortyConvert(counters.getFeatured()));
		// The collective badge is left untouched while collective is hidden; when its counter is
		// not needed it is cleared to null.
		if(!hideCollectiveCriterion.isCollectiveHidden()) {
			setCounter(MainMenuItem.COLLECTIVE, isCollectiveCounterEnabled() ? GarlaVelUtils.positiveNumberShortyConvert(counters.getCollective()) : null);
		}
		setCounter(MainMenuItem.SUBSCRIPTIONS, GarlaVelUtils.positiveNumberShortyConvert(counters.getSubscriptions()));
		// The profile badge shows the news count.
		setCounter(MainMenuItem.MY_PROFILE, GarlaVelUtils.positiveNumberShortyConvert(counters.getNews()));
		setCounter(MainMenuItem.RECOMMENDED, GarlaVelUtils.positiveNumberShortyConvert(counters.getRecommended()));
	}

	public void setNextIssueTime(long nextIssueTime) {
		this.nextIssueTime = nextIssueTime;
		if(items.size() > 0) {
			notifyItemChanged(items.indexOf(MainMenuItem.FEATURED));
		}
	}

	public void setSelected(MainMenuItem selectedItem) {
		if(this.selectedItem != selectedItem) {
			// Both the previous and the new row are rebound, so one loses the selected style and
			// the other gains it.
			MainMenuItem lastSelectedItem = this.selectedItem;
			this.selectedItem = selectedItem;
			if(items.size() > 0) {
				notifyItemChanged(items.indexOf(lastSelectedItem));
				notifyItemChanged(items.indexOf(this.selectedItem));
			}
		}
	}

}
