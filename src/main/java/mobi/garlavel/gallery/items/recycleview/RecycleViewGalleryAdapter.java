/*
 * Adapts a list of gallery items, held by the items provider, to a RecyclerView, and also serves
 * the GalleryAdapter contract: inserts, removals, report and subscribe extras, saved state and
 * legacy DataSetObserver listeners. Every count and query reads the live list through getItems.
 * Each mutating method changes the items data first and then sends the matching RecyclerView
 * notification on the main thread. The holder factory creates holders, but the attach controller
 * binds and unbinds them as they enter or leave the window, not onBindViewHolder. Legacy observers
 * are wrapped in a bridge that turns each RecyclerView change into onChanged.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ThreadsUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterUtils;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery.items.recycleview.factory.args.GalleryItemArgsFactory;
import mobi.garlavel.gallery.items.recycleview.factory.holder.GalleryItemHolderFactory;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

public class RecycleViewGalleryAdapter extends RecyclerView.Adapter<GalleryItemViewHolder> implements
        GalleryAdapter {

    private final GalleryItemHolderFactory holderFactory;
    private final GalleryItemArgsFactory argsFactory;
    private final GalleryViewTypeProvider viewTypeProvider;
    private final AdapterItemDelegate itemDelegate;
    /**
     * Keyed by each legacy observer so unregisterDataSetObserver can find and remove the exact
     * bridge instance that was registered for it.
     */
    private final ArrayMap<DataSetObserver, RecyclerView.AdapterDataObserver> observerMap = new ArrayMap<>();
    private final GalleryItemsProvider itemsProvider;
    private final GalleryViewHolderStore viewHolderStore;
    private final GalleryHoldersAttachController attachController;
    /**
     * When true, restoreState returns at once, so a saved bundle never reaches the attach
     * controller.
     */
    private boolean ignoreRestore;

    @Inject
    public RecycleViewGalleryAdapter(GalleryItemHolderFactory holderFactory,
                                     GalleryItemArgsFactory argsFactory,
                                     GalleryViewTypeProvider viewTypeProvider,
                                     AdapterItemDelegate itemDelegate,
                                     GalleryItemsProvider itemsProvider,
                                     GalleryViewHolderStore viewHolderStore,
                                     GalleryHoldersAttachController attachController) {
        this.holderFactory = holderFactory;
        this.argsFactory = argsFactory;
        this.viewTypeProvider = viewTypeProvider;
        this.itemDelegate = itemDelegate;
        this.itemsProvider = itemsProvider;
        this.viewHolderStore = viewHolderStore;
        this.attachController = attachController;
    }

    @NonNull
    @Override
    public GalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so the factory receives the value the view
        // type provider assigned to that item.
        return holderFactory.createHolder(viewType, parent);
    }

    @Override
    public void onViewAttachedToWindow(GalleryItemViewHolder holder) {
        // Binding happens here rather than in onBindViewHolder: each time the view is attached,
        // the holder's current adapter position and view type become an args bundle that is passed
        // to the attach controller.
        int position = holder.getAdapterPosition();
        int viewType = getItemViewType(position);
        Bundle args = argsFactory.createArgs(position, viewType);
        attachController.bindHolder(holder, position, args);
    }

    @Override
    public void onViewDetachedFromWindow(GalleryItemViewHolder holder) {
        // Paired with the bind in onViewAttachedToWindow, so a holder is bound only while its view
        // is in the window.
        attachController.unbindHolder(holder);
    }

    @Override
    public int getItemViewType(int position) {
        GalleryAdapterItem adapterItem = itemDelegate.getAdapterItem(position);
        // A missing item at a position is reported through the assertion instead of being handed
        // to the view type provider.
        Assert.assertNotNull("GalleryAdapterItem for position " + position + " is null", adapterItem);
        return viewTypeProvider.getItemViewType(adapterItem);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }


    /**
     * Empty because binding is driven by onViewAttachedToWindow.
     */
    @Override
    public void onBindViewHolder(@NonNull GalleryItemViewHolder holder, int position) {
    }


    /**
     * Every change, including the item-range notifications used by insert and remove, reaches the
     * wrapped DataSetObserver as onChanged.
     */
    private static class DataSetObserverBridge extends RecyclerView.AdapterDataObserver {
        private final DataSetObserver wrappedObserver;

        DataSetObserverBridge(DataSetObserver observer){
            wrappedObserver = observer;
        }

        @Override
        public void onChanged() {
            super.onChanged();
            wrappedObserver.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrappedObserver.onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrappedObserver.onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrappedObserver.onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrappedObserver.onChanged();
        }
    }


    @Override
    public void attach() {

    }

    /**
     * Each holder's state gets its own bundle, stored under the holder's gallery item id as a
     * string key; for example, item id 42 is saved under "42".
     */
    private void saveHolderState(Bundle rvBundle, GalleryItemViewHolder holder) {
        Bundle bundle = new Bundle();
        holder.saveState(bundle);
        rvBundle.putBundle(String.valueOf(holder.getGalleryItemId()), bundle);
    }

    private void saveCurrentItemState(Bundle rvBundle) {
        // Only the holder the delegate reports as current is saved, and with no current holder the
        // bundle stays empty.
        GalleryItemHolder currentViewItem = itemDelegate.getCurrentViewItem();
        if (currentViewItem == null) {
            return;
        }
        saveHolderState(rvBundle, (GalleryItemViewHolder) currentViewItem);
    }



    @Override
    @MainThread
    public void clearAllItemsAt(int fromPosition, String type) {
        // The mutation and its notify call must run on the main thread; any other thread gets an
        // IllegalThreadStateException before the data is touched.
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Matching items are gathered first so the list is not changed while it is being iterated.
        LinkedList<GalleryAdapterItem> itemsToRemove = new LinkedList<>();
        for (GalleryAdapterItem item : getItems()) {
            if (item != null && TextUtils.equals(item.type, type)) {
                itemsToRemove.add((item));
            }
        }

        for (GalleryAdapterItem itemToRemove : itemsToRemove) {
            // The index is looked up again for each item because every earlier removal shifts
            // later items down by one. Items before fromPosition are kept: with ads at 1 and 3 and
            // fromPosition 2, the ad at 1 stays and the ad at 3 is removed.
            int position = getItems().indexOf(itemToRemove);
            if (position >= fromPosition) {
                itemsProvider.getItemsData().removeItem(position);
                notifyItemRangeRemoved(position, 1);
            }
        }
    }


    @Override
    public void clearSavedAd() {
        // Removes every item typed "TYPE_AD" from the whole list, since the scan starts at 0.
        clearAllItemsAt(0, "TYPE_AD");
    }

    @Override
    @MainThread
    public void clearSavedAdAt(int position) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Removes whatever item sits at the position, without checking its type.
        itemsProvider.getItemsData().removeItem(position);
        notifyItemRemoved(position);
    }

    @Override
    public void destroy() {
        attachController.destroy();
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public GalleryItemHolder getItemByPosition(int position) {
        // Answers from the view holder store, which tracks holders, not from the items list.
        return viewHolderStore.getItemByPosition(position);
    }

    @Override
    public List<GalleryAdapterItem> getItems() {
        // The provider's current value is cast to GalleryAdapterItemsContainer, so any other value
        // type throws ClassCastException. The content returned here is what every count and lookup
        // in this class reads.
        return ((GalleryAdapterItemsContainer) itemsProvider.getItemsData().getGalleryItems().getValue()).getContent();
    }

    @Override
    public boolean hasReport() {
        List<GalleryAdapterItem> items = getItems();
        for (GalleryAdapterItem item : items) {
            if (item != null && TextUtils.equals(item.type, "TYPE_REPORT")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasTopForSubscribe() {
        List<GalleryAdapterItem> items = getItems();
        for (GalleryAdapterItem item : items) {
            if (item != null && TextUtils.equals(item.type, "TOP_FOR_SUBSCRIBE")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void insertAd(int indexToPlace, int originalAdPosition) {
        // The ad item keeps originalAdPosition, while indexToPlace only decides where it goes in
        // the list.
        insertItem(indexToPlace, new GalleryAdapterAdItem(originalAdPosition));
    }

    @Override
    public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem extraElementItem) {
        insertItem(position, extraElementItem);
    }

    @Override
    @MainThread
    public void insertItem(int position, GalleryAdapterItem item) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // The data is inserted before notifyItemInserted so RecyclerView sees the new count when
        // it reacts.
        itemsProvider.getItemsData().insertItem(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Each legacy observer gets its own bridge, which is remembered in observerMap for later
        // unregistering.
        DataSetObserverBridge rvObserver = new DataSetObserverBridge(observer);
        observerMap.put(observer, rvObserver);
        registerAdapterDataObserver(rvObserver);
    }

    @Override
    @MainThread
    public void removeAll() {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        itemsProvider.getItemsData().clearItems();
        // The whole list is emptied, so one full data-set change is sent instead of ranged
        // removals.
        notifyDataSetChanged();
    }

    @Override
    @MainThread
    public void removeAt(int position) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        GalleryAdapterItem removedItem = itemDelegate.getAdapterItem(position);
        int adPosition = -1;
        // adPosition acts as a flag: it is 0 when the removed item is an ad and -1 otherwise.
        if (removedItem != null && TextUtils.equals(removedItem.type, "TYPE_AD")) {
            adPosition = 0;
        }
        // removing a non-ad item shifts the original positions of the ads after it
        if (adPosition != 0) {
            // Each ad after the removed item gets complementAdPoistion(-1), and if its view is
            // currently bound it receives the ad item's updated position. getCount stays the same
            // across passes because the removal happens after the loop.
            for (int i = position + 1; i < getCount(); i++) {
                GalleryAdapterItem itemInAdapter = itemDelegate.getAdapterItem(i);
                if (itemInAdapter != null && TextUtils.equals(itemInAdapter.type, "TYPE_AD")) {
                    GalleryAdapterAdItem adItem = (GalleryAdapterAdItem) itemInAdapter;
                    adItem.complementAdPoistion(adPosition);
                    NativeAdViewProvider adViewHolder = (NativeAdViewProvider)itemDelegate.getViewItemByPosition(i);
                    if (adViewHolder != null){
                        adViewHolder.setOriginalAdPosition(adItem.getAdPosition());
                    }
                }
            }
        }
        // Removal and notification come after the loop so the loop's positions still refer to the
        // list before the item is gone.
        itemsProvider.getItemsData().removeItem(position);
        notifyItemRemoved(position);

    }

    @Override
    public void removeReport() {
        // A result of -1 means no report item exists, and then nothing is removed.
        int position = GalleryAdapterUtils.getReportPosition(getItems());
        if (position != -1) {
            removeAt(position);
        }
    }

    @Override
    public void removeTopForSubscribe() {
        int position = GalleryAdapterUtils.getExtraPosition("TOP_FOR_SUBSCRIBE", getItems());
        if (position != -1) {
            removeAt(position);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle rvBundle) {
        if (rvBundle == null || ignoreRestore){
            return;
        }
        // Only the nested "RV_STATE" bundle written by saveState is handed on. If that key is
        // absent, Bundle.getBundle yields null for the attach controller.
        attachController.restore(rvBundle.getBundle("RV_STATE"));
    }

    @Override
    public void saveState(Bundle rvBundle) {
        Bundle bundle = new Bundle();
        saveCurrentItemState(bundle);
        // A bundle is always stored under "RV_STATE", and it is empty when there is no current
        // holder.
        rvBundle.putBundle("RV_STATE", bundle);
    }

    @Override
    public void setIgnoreRestore(boolean ignoreRestore) {
        this.ignoreRestore = ignoreRestore;
    }

    @Override
    public boolean shouldPlaceAd() {
        return false;
    }

    @Override
    public void showTopForSubscribe() {
        if (!hasTopForSubscribe()) {
            // The item is appended at the end only if the presence check finds none, so it is
            // added at most once.
            insertItem(getCount(), new GalleryAdapterExtraItem("TOP_FOR_SUBSCRIBE"));
        }
    }

    @Override
    public void trimMemory(int level) {
        // Forwards the memory level to the items data together with a null item list.
        itemsProvider.getItemsData().setItems(level,null);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Removing the map entry and unregistering the same bridge keeps both in step, and an
        // observer that was never registered is ignored.
        RecyclerView.AdapterDataObserver rvObserver = observerMap.remove(observer);
        if (rvObserver != null) {
            unregisterAdapterDataObserver(rvObserver);
        }
    }

    @Override
    @MainThread
    public void update(List<GalleryAdapterItem> items) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // The whole item list is replaced, so a full data-set change is sent.
        itemsProvider.getItemsData().updateItems(items);
        notifyDataSetChanged();
    }

    @Override
    @MainThread
    public void updateNext(List<GalleryAdapterItem> itemsNext) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // The old count is captured before adding: with 10 items and 3 new ones, RecyclerView is
        // told of 3 insertions starting at 10.
        final int position = getItemCount();
        itemsProvider.getItemsData().addItems(itemsNext);
        notifyItemRangeInserted(position, itemsNext.size());
    }

    @Override
    @MainThread
    public void updatePrev(List<GalleryAdapterItem> itemsPrev) {
        if(!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Items go in at the front, so every existing item shifts by itemsPrev.size(); prepending
        // 2 items moves the old item 0 to position 2.
        itemsProvider.getItemsData().insertItems(0, itemsPrev);
        notifyItemRangeInserted(0, itemsPrev.size());
    }

    @Override
    public void updateReport(String text, ReportItemType type) {
        // With no report item, a new one is appended at the end. Otherwise the report's view is
        // refreshed in place, with no adapter notification.
        if (!hasReport()) {
            insertItem(getCount(), new GalleryAdapterReportItem(text, type));
        } else {
            int reportPosition = GalleryAdapterUtils.getReportPosition(getItems());
            if (reportPosition != -1) {
                ReportRefresher reportRefresher = (ReportRefresher) itemDelegate.getViewItemByPosition(reportPosition);
                // When no view is found for the report position, the refresh is skipped.
                if (reportRefresher != null) {
                    reportRefresher.refreshReport(text, type);
                }
            }
        }
    }

    @Override
    public void attachNativeAdPlacer(@NonNull NativeAdsPlacer<GalleryAdapterItem> nativeAdvertisePlacer) {

    }

    @NonNull
    @Override
    public List<GalleryAdapterItem> getTargetItems() {
        return null;
    }
}
