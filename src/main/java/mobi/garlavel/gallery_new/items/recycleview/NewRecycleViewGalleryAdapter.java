/*
 * Shows a gallery item list in a RecyclerView while also meeting the older GalleryAdapter
 * contract. The items live in the items provider's data. Each mutator changes that data on the
 * main thread and then sends the matching RecyclerView notification. Holders come from the holder
 * factory but are not bound in onBindViewHolder: the attach controller binds them when they attach
 * to the window and unbinds them when they detach. A native ads placer decides where ad items go,
 * and it must be attached before view types are asked for or lists are updated. Visible holder
 * state is saved and restored as bundles under one key.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ThreadsUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterUtils;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeProvider;
import mobi.garlavel.gallery_new.items.recycleview.factory.args.NewGalleryItemArgsFactory;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;
import mobi.garlavel.gallery_new.items.recycleview.holder.SimpleDoubleNativeAdViewHolder;

public class NewRecycleViewGalleryAdapter extends RecyclerView.Adapter<NewGalleryItemViewHolder> implements GalleryAdapter {

    /**
     * Null until attachNativeAdPlacer runs. getItemViewType for ad items, update, updateNext and
     * the ad branches of onViewDetachedFromWindow all use it without a null check.
     */
    private NativeAdsPlacer<GalleryAdapterItem> adsPlacer;

    @NonNull
    private final NewGalleryItemHolderFactory holderFactory;

    @NonNull
    private final NewGalleryItemArgsFactory argsFactory;

    @NonNull
    private final GalleryViewTypeProvider viewTypeProvider;

    @NonNull
    private final AdapterItemDelegate adapterItemDelegate;

    @NonNull
    private final GalleryItemsProvider itemsProvider;

    @NonNull
    private final NewGalleryViewHolderStore viewHolderStore;

    @NonNull
    private final NewGalleryHoldersAttachController holdersAttachController;

    /**
     * Taken from the RecyclerView in onAttachedToRecyclerView by a cast, so that RecyclerView must
     * use a LinearLayoutManager. It is null before attachment, which makes the visible-position
     * lookups return NO_POSITION.
     */
    @Nullable
    private LinearLayoutManager layoutManager;

    /**
     * When true, restoreState does nothing; it is set only through setIgnoreRestore.
     */
    private boolean ignoreRestore;

    /**
     * Keeps the bridge made for each legacy observer, so that unregisterDataSetObserver can find
     * and remove the exact bridge that was registered.
     */
    private final ArrayMap<DataSetObserver, RecyclerView.AdapterDataObserver> observerMap = new ArrayMap<>();

    @Inject
    public NewRecycleViewGalleryAdapter(@NonNull NewGalleryItemHolderFactory holderFactory,
                                        @NonNull NewGalleryItemArgsFactory argsFactory,
                                        @NonNull GalleryViewTypeProvider viewTypeProvider,
                                        @NonNull AdapterItemDelegate adapterItemDelegate,
                                        @NonNull GalleryItemsProvider itemsProvider,
                                        @NonNull NewGalleryViewHolderStore viewHolderStore,
                                        @NonNull NewGalleryHoldersAttachController holdersAttachController) {
        this.holderFactory = holderFactory;
        this.argsFactory = argsFactory;
        this.viewTypeProvider = viewTypeProvider;
        this.adapterItemDelegate = adapterItemDelegate;
        this.itemsProvider = itemsProvider;
        this.viewHolderStore = viewHolderStore;
        this.holdersAttachController = holdersAttachController;
    }

    /**
     * Writes the holder's own state into a fresh bundle and stores it in the parent, keyed by the
     * holder's gallery item id as text. State is therefore matched to an item rather than to a
     * position, and two visible holders with the same id overwrite each other.
     */
    private void saveHolderState(Bundle parentBundle, NewGalleryItemViewHolder holder) {
        Bundle state = new Bundle();
        holder.saveState(state);
        parentBundle.putBundle(String.valueOf(holder.getGalleryItemId()), state);
    }

    private void saveVisibleHoldersState(Bundle outState) {
        // Saves only the holders the store reports as visible, and skips any that are not of the
        // new holder type.
        List<GalleryItemHolder> visibleHolders = viewHolderStore.getVisibleHolders();
        for (GalleryItemHolder holder : visibleHolders) {
            if (holder instanceof NewGalleryItemViewHolder) {
                saveHolderState(outState, (NewGalleryItemViewHolder) holder);
            }
        }
    }

    /**
     * Always returns true, so the placer's canPlaceAds never blocks placement.
     */
    private boolean shouldPlaceAd() {
        return true;
    }

    /**
     * Lets a legacy DataSetObserver listen to this adapter. Every RecyclerView change, whether a
     * full refresh or a range event, reaches it as a single onChanged, so range positions and
     * counts are dropped.
     */
    private static class DataSetObserverBridge extends RecyclerView.AdapterDataObserver {
        private final DataSetObserver wrappedObserver;

        DataSetObserverBridge(DataSetObserver observer) {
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

    @Override
    public void attachNativeAdPlacer(@NonNull NativeAdsPlacer<GalleryAdapterItem> adsPlacer) {
        this.adsPlacer = adsPlacer;
        // Gives the placer its view into this adapter: the visible range from the layout manager,
        // the current item list, ad detection by the "TYPE_AD" type, and notifications routed back
        // to this adapter.
        this.adsPlacer.attachAdapterHelper(new AdPlacerAdapterHelper<GalleryAdapterItem>() {
            @Override
            public boolean canPlaceAds() {
                return shouldPlaceAd();
            }

            @Override
            public int findFirstVisibleItemPosition() {
                return findRecyclerFirstVisiblePosition();
            }

            @Override
            public int findLastVisibleItemPosition() {
                return findRecyclerLastVisiblePosition();
            }

            @Override
            public int getAdPositionForAdapterPosition(int adapterPosition) {
                // For an ad item, returns the original ad position stored in it by insertAd. Any
                // other item, or no item at all, gives -1.
                GalleryAdapterItem item = adapterItemDelegate.getAdapterItem(adapterPosition);
                if (item != null && item.type.equals("TYPE_AD")) {
                    GalleryAdapterAdItem adItem = (GalleryAdapterAdItem) item;
                    return adItem.getAdPosition();
                }

                return -1;
            }

            @NonNull
            @Override
            public List<GalleryAdapterItem> getTargetItemsSource() {
                return getTargetItems();
            }

            @Override
            public boolean isAdItem(int position) {
                GalleryAdapterItem item = adapterItemDelegate.getAdapterItem(position);
                return item != null && item.type.equals("TYPE_AD");
            }

            // Ads need no minimum list size before they are inserted, and shouldDropLast below
            // tells the placer not to drop the last one.
            @Override
            public int minSizeForInsertion() {
                return 0;
            }

            @Override
            public void notifyItemChanged(int position) {
                NewRecycleViewGalleryAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void notifyItemInserted(int position) {
                NewRecycleViewGalleryAdapter.this.notifyItemInserted(position);
            }

            @Override
            public boolean shouldDropLast() {
                return false;
            }
        });
    }

    /**
     * Deletes all by its type
     *
     * @param startAt where to start from
     * @param type    which items to delete
     */
    @Override
    @MainThread
    public void clearAllItemsAt(int startAt, String type) {
        // Turns the MainThread annotation into a runtime rule: a call from another thread throws
        // instead of changing the list the RecyclerView reads.
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Collects the matches first, so the item list is not changed while it is being iterated.
        List<GalleryAdapterItem> items = new LinkedList<>();

        for (GalleryAdapterItem item : getItems()) {
            if (item != null && TextUtils.equals(item.type, type)) {
                items.add(item);
            }
        }

        for (GalleryAdapterItem item : items) {
            // Looks the index up again for each item because every earlier removal shifts later
            // items down by one. For example, ads at 2 and 5 with startAt 0 are removed at 2 and
            // then at 4. indexOf finds the first equal element.
            int pos = getItems().indexOf(item);
            if (pos >= startAt) {
                itemsProvider.getItemsData().removeItem(pos);
                notifyItemRangeRemoved(pos, 1);
            }
        }
    }

    @Override
    public void clearSavedAd() {
        // Removes every ad item from position 0 onward.
        clearAllItemsAt(0, "TYPE_AD");
    }

    @Override
    @MainThread
    public void clearSavedAdAt(int pos) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Unlike removeAt, this does not adjust the stored positions of later ad items.
        itemsProvider.getItemsData().removeItem(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void destroy() {
        holdersAttachController.destroy();
    }

    /**
     * RecycleView-specific method
     *
     * @return adapter position
     */
    public int findRecyclerFirstVisiblePosition() {
        // Before the adapter is attached to a RecyclerView there is no layout manager, so both
        // lookups report NO_POSITION, which the ad placer receives through its helper.
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * RecycleView-specific method
     *
     * @return adapter position
     */
    public int findRecyclerLastVisiblePosition() {
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public int getCount() {
        // Expects the items data and its container to be present; unlike getTargetItems, it has no
        // fallback for null.
        return getItems().size();
    }

    @Nullable
    @Override
    public GalleryItemHolder getItemByPosition(int position) {
        // Returns the holder the store keeps for that position, not the data item, or null when
        // the store has none.
        return viewHolderStore.getItemByPosition(position);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        GalleryAdapterItem item = adapterItemDelegate.getAdapterItem(position);
        // The assertion reports a missing item. If it does not stop execution, a null item falls
        // through to the view type provider.
        Assert.assertNotNull("GalleryAdapterItem for position " + position + " is null", item);
        if (item != null && item.type.equals("TYPE_AD")) {
            GalleryAdapterAdItem adItem = (GalleryAdapterAdItem) item;
            int adposition = adItem.getAdPosition();
            // Ad view types come from the placer and are keyed by the ad's original position, not
            // by its adapter position.
            return adsPlacer.getAdViewTypeForPosition(adposition);
        }
        return viewTypeProvider.getItemViewType(item);
    }

    @Override
    public List<GalleryAdapterItem> getItems() {
        return itemsProvider.getItemsData().getGalleryItems().getValue().getContent();
    }

    @NonNull
    public List<GalleryAdapterItem> getTargetItems() {
        // Returns an empty list when the data, the current container or its content is null, so
        // the ad placer always gets a non-null list. Otherwise it returns the live content list
        // itself.
        GalleryItemsData itemsData = itemsProvider.getItemsData();
        if (itemsData == null) {
            return Collections.emptyList();
        }

        GalleryAdapterItemsContainer container = itemsData.getGalleryItems().getValue();
        if (container == null) {
            return Collections.emptyList();
        }

        List<GalleryAdapterItem> content = container.getContent();

        if (content == null) {
            return Collections.emptyList();
        }

        return content;
    }

    @Override
    public boolean hasReport() {
        // GalleryAdapterUtils reports -1 when there is no report item.
        return GalleryAdapterUtils.getReportPosition(getItems()) != -1;
    }

    @Override
    public void insertAd(int indexToPlace, int originalAdPosition) {
        // Wraps the placer's original ad position in an ad item, so that getItemViewType and
        // getAdPositionForAdapterPosition can recover it later.
        insertItem(indexToPlace, new GalleryAdapterAdItem(originalAdPosition));
    }

    @Override
    public void insertExtraElementItem(int adapterPosition, GalleryAdapterExtraElementItem extraElementItem) {
        insertItem(adapterPosition, extraElementItem);
    }

    @MainThread
    @Override
    public void insertItem(int i, GalleryAdapterItem item) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Sends the insert notification only when the items data reports that the insert took
        // place.
        if (itemsProvider.getItemsData().insertItem(i, item)) {
            notifyItemInserted(i);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Makes a new bridge on each call and registers it with the RecyclerView.
        DataSetObserverBridge rvObserver = new DataSetObserverBridge(observer);
        observerMap.put(observer, rvObserver);
        registerAdapterDataObserver(rvObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // An observer that was never registered is ignored.
        RecyclerView.AdapterDataObserver rvObserver = observerMap.remove(observer);
        if (rvObserver != null) {
            unregisterAdapterDataObserver(rvObserver);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Binding happens in onViewAttachedToWindow, through the attach controller, each time a holder
     * comes into the window.
     */
    @Override
    public void onBindViewHolder(@NonNull NewGalleryItemViewHolder holder, int position) {
        //NOOP
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull NewGalleryItemViewHolder holder) {
        // Returning true lets the RecyclerView recycle a holder even when its view is in a
        // transient state.
        return true;
    }

    @NonNull
    @Override
    public NewGalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holderFactory.createHolder(viewType, parent);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull NewGalleryItemViewHolder holder) {
        // Builds binding arguments from the holder's current adapter position and that position's
        // view type, then hands the holder, position and arguments to the attach controller.
        int position = holder.getAdapterPosition();
        Bundle args = argsFactory.createArgs(position, getItemViewType(position));
        holdersAttachController.bindHolder(holder, position, args);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull NewGalleryItemViewHolder holder) {
        // Ad holders are handed back to the placer before the controller unbinds them. A holder
        // can match both checks.
        if (holder instanceof AdViewHolder) {
            adsPlacer.onViewRecycled((AdViewHolder) holder);
        }
        if (holder instanceof SimpleDoubleNativeAdViewHolder) {
            adsPlacer.onDoubleViewRecycled((SimpleDoubleNativeAdViewHolder) holder);
        }
        holdersAttachController.unbindHolder(holder);
    }

    @MainThread
    @Override
    public void removeAt(int i) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        GalleryAdapterItem itemToRemove = adapterItemDelegate.getAdapterItem(i);
        // positionStart is 0 when the removed item is an ad and -1 otherwise.
        int positionStart = itemToRemove != null && TextUtils.equals(itemToRemove.type, "TYPE_AD") ? 0 : -1;

        // Only when a non-ad item is removed does each ad item after it get
        // complementAdPoistion(-1) before the removal. When an ad is removed, later ads are left
        // unchanged.
        if (positionStart != 0) {
            for (int index = i + 1; index < getCount(); index ++) {
                GalleryAdapterItem itemToCheck = adapterItemDelegate.getAdapterItem(index);
                if (itemToCheck != null && TextUtils.equals(itemToCheck.type, "TYPE_AD")) {
                    GalleryAdapterAdItem upperAdItem = (GalleryAdapterAdItem) itemToCheck;
                    upperAdItem.complementAdPoistion(positionStart);
                }
            }
        }
        itemsProvider.getItemsData().removeItem(i);
        notifyItemRemoved(i);
    }

    @Override
    public void removeReport() {
        int position = GalleryAdapterUtils.getReportPosition(getItems());
        // Does nothing when there is no report item; otherwise the report is removed through
        // removeAt.
        if (position != -1) {
            removeAt(position);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        // Restores nothing when no state is given or when restoring is switched off. Otherwise the
        // holder bundles saved under "RV_STATE" go to the attach controller.
        if (savedState != null && !ignoreRestore) {
            Bundle recyclerState = savedState.getBundle("RV_STATE");
            holdersAttachController.restore(recyclerState);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Collects each visible holder's state into one bundle stored under "RV_STATE", which
        // restoreState reads back.
        Bundle recyclerState = new Bundle();
        saveVisibleHoldersState(recyclerState);
        outState.putBundle("RV_STATE", recyclerState);
    }

    @Override
    public void setIgnoreRestore(boolean ignoreRestore) {
        this.ignoreRestore = ignoreRestore;
    }

    @Override
    public void trimMemory(int level) {
        // Passes the trim level to the items data, together with a null list.
        itemsProvider.getItemsData().setItems(level, null);
    }

    @MainThread
    @Override
    public void update(List<GalleryAdapterItem> items) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Before the list is replaced, the placer receives the new items starting at index 0 with
        // the flag set to true. The whole list is then swapped in and every view is refreshed.
        adsPlacer.nextRangeForAdPlacing(0, items, true);
        itemsProvider.getItemsData().updateItems(items);
        notifyDataSetChanged();
    }

    @MainThread
    @Override
    public void updateNext(List<GalleryAdapterItem> items) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // The insert start is taken before anything is added. For example, 20 items plus 5 new
        // ones notifies positions 20 to 24. items.size() is read after the placer has handled the
        // list.
        int startInsertIndex = getItemCount();
        adsPlacer.nextRangeForAdPlacing(startInsertIndex, items, false);
        itemsProvider.getItemsData().addItems(items);
        notifyItemRangeInserted(startInsertIndex, items.size());
    }

    @MainThread
    @Override
    public void updatePrev(List<GalleryAdapterItem> items) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            throw new IllegalThreadStateException("call must be on main thread");
        }
        // Items added at the front do not go through the ad placer.
        itemsProvider.getItemsData().insertItems(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    @Override
    public void updateReport(String message, ReportItemType reportItemType) {
        // With no report item, a new one is appended at the end. Otherwise the holder at the
        // report's position is refreshed in place, and nothing happens if the store holds no
        // holder there. The cast expects that holder to implement ReportRefresher.
        int pos = GalleryAdapterUtils.getReportPosition(getItems());
        if (pos == -1) {
            insertItem(getCount(), new GalleryAdapterReportItem(message, reportItemType));
        } else {
            GalleryItemHolder itemByPosition = getItemByPosition(pos);
            if (itemByPosition != null) {
                ((ReportRefresher) itemByPosition).refreshReport(message, reportItemType);
            }
        }
    }
}
