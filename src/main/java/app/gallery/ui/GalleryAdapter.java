/*
 * Turns the gallery items held by the items-data controller into RecyclerView holders, and applies
 * the list edits that the gallery view interface asks for. Each edit method first checks that it
 * runs on the main thread. It then changes the controller's item data and sends the matching
 * RecyclerView notification, so adapter positions and data indices stay in step. Holders come from
 * the factory but are filled on attach rather than in onBindViewHolder: attach builds args from
 * the position and view type and hands them to the attacher, and detach tells the ads listener
 * about ad holders before unbinding. setAdsAdapterListener must run before setItems, appendItems,
 * or the typing or detaching of any ad holder, because those paths use the listener without a null
 * check.
 */
package app.gallery.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.viewholder.GalleryItemViewHolder;
import ads.viewholder.PairedViewHolder;
import app.assertion.Assert;
import app.gallery.api.PlayerControls;
import app.gallery.holders.AdapterViewHolderFactory;
import app.gallery.items.GalleryItemUtils;
import app.gallery.items.GalleryView;
import app.gallery.types.GalleryItemTypeResolver;
import app.mainthread.MainThread;
import app.report.ReportListener;
import flags.AdItem;
import flags.ExtraElementItem;
import flags.GalleryDataSource;
import flags.ReportItem;
import gallery.args.GalleryArgsFactory;
import gallery3.GalleryAdapterItemsContainer;
import gallery3.GalleryItemsData;
import gallery3.GalleryItemsDataHolder;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import ads.holder.NativeAdBaseHolder;
import nativeads.placer.AdapterHelper;
import nativeads.placer.AdsAdapterListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryItemViewHolder> implements GalleryView {
    private final GalleryItemTypeResolver typeResolver;
    private final AttachedHolderStore itemStore;
    private final GalleryItemsDataHolder controller;
    private final GalleryHolderAttacher stateRestorer;
    private final GalleryArgsFactory stateSaver;
    private final AdapterViewHolderFactory viewHolderFactory;
    private final GalleryDataSource itemHolder;
    /**
     * Null until setAdsAdapterListener installs it.
     */
    private AdsAdapterListener<GalleryAdapterItem> adsListener;
    /**
     * Written only by setPullToRefreshEnabled; while it is true, restoreState ignores any saved
     * bundle.
     */
    private boolean restoring;
    /**
     * Captured in onAttachedToRecyclerView; while it is null, both visible-position getters return
     * -1.
     */
    private LinearLayoutManager layoutManager;

    public GalleryAdapter(AdapterViewHolderFactory viewHolderFactory,
                          GalleryArgsFactory stateSaver,
                          GalleryItemTypeResolver typeResolver, GalleryDataSource itemHolder,
                          GalleryItemsDataHolder controller, AttachedHolderStore itemStore,
                          GalleryHolderAttacher stateRestorer) {

        this.viewHolderFactory = viewHolderFactory;
        this.stateSaver = stateSaver;
        this.typeResolver = typeResolver;
        this.itemHolder = itemHolder;
        this.controller = controller;
        this.itemStore = itemStore;
        this.stateRestorer = stateRestorer;
    }

    private void saveViewHolderState(Bundle rvStateBundle, GalleryItemViewHolder viewHolder) {
        // Each holder writes into its own bundle, so holders cannot clash on inner keys; two
        // holders with the same item id would still replace one another's entry.
        Bundle holderState = new Bundle();
        viewHolder.onSaveInstanceState(holderState);
        // Each visible holder's state is stored under its gallery item id as a string, e.g. id 7
        // under "7".
        rvStateBundle.putBundle(String.valueOf(viewHolder.getGalleryItemId()), holderState);
    }

    /**
     * Only visible holders that are GalleryItemViewHolder instances are saved; any other
     * PlayerControls in the store is skipped.
     */
    private void saveAllState(Bundle bundle) {
        for (PlayerControls player : itemStore.getVisibleHolders()) {
            if (player instanceof GalleryItemViewHolder) {
                saveViewHolderState(bundle, (GalleryItemViewHolder) player);
            }
        }
    }

    @Override
    public void setPullToRefreshEnabled(boolean enabled) {
        restoring = enabled;
    }

    /**
     * Removes every item whose type equals the given type and whose current index is at least
     * from, and sends one removal notification per item. Off the main thread it throws, like the
     * other edit methods.
     */
    @Override
    public void setItemTitle(int from, String type) {
        if (MainThread.isMainThread()) {
            // Matches are collected first, so the list is never changed while it is being
            // iterated.
            LinkedList<GalleryAdapterItem> removeList = new LinkedList<>();
            for (GalleryAdapterItem item : getItems()) {
                if (item != null && TextUtils.equals(item.type, type)) {
                    removeList.add(item);
                }
            }
            for (GalleryAdapterItem removeItem : removeList) {
                // The index is looked up again for each match because every earlier removal shifts
                // later items down. Example: matches at 1, 4 and 6 with from 2: index 1 is kept, 4
                // is removed, and the item that was at 6 is then found at 5 and removed.
                int index = getItems().indexOf(removeItem);
                if (index >= from) {
                    controller.getItemsData().removeItem(index);
                    notifyItemRangeRemoved(index, 1);
                }
            }
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    /**
     * Returns -1 until a RecyclerView has been attached.
     */
    public int getFirstVisiblePosition() {
        if (layoutManager == null) {
            return -1;
        } else {
            return layoutManager.l2();
        }
    }

    public int getLastVisiblePosition() {
        if (layoutManager == null) {
            return -1;
        } else {
            return layoutManager.o2();
        }
    }

    /**
     * Null-tolerant form of getItems: it returns an empty list when the items data, its live-data
     * value or that value's content is null, instead of failing.
     */
    @NonNull
    public List<GalleryAdapterItem> getCurrentItems() {
        GalleryItemsData itemsData = controller.getItemsData();
        if (itemsData == null) {
            return Collections.emptyList();
        }
        GalleryAdapterItemsContainer container = itemsData.getItemsLiveData().f();
        if (container == null) {
            return Collections.emptyList();
        }
        List<GalleryAdapterItem> items = container.getContent();
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    public void insertItem(int position, GalleryAdapterItem item) {
        if (MainThread.isMainThread()) {
            // A notification is sent only when addItem reports success, so a rejected insert
            // leaves RecyclerView unchanged.
            if (controller.getItemsData().addItem(position, item)) {
                notifyItemInserted(position);
            }
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    /**
     * Holders get their data in onViewAttachedToWindow through the attacher, so nothing is done
     * here.
     */
    @Override
    public void onBindViewHolder(@NonNull GalleryItemViewHolder holder, int position) {
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderFactory.createHolder2(viewType, parent);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull GalleryItemViewHolder holder) {
        // Returning true tells RecyclerView to recycle the holder even when it still has transient
        // state.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GalleryItemViewHolder holder) {
        // The holder's current adapter position is used both for the args and for getItemViewType,
        // so the view type is resolved again from the data source on each attach.
        int position = holder.getAdapterPosition();
        Bundle state = stateSaver.createArgs(position, getItemViewType(position));
        stateRestorer.bindHolder(holder, position, state);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GalleryItemViewHolder holder) {
        // A holder that is both a native-ad holder and a paired holder receives both callbacks;
        // the attacher unbinds every holder last.
        if (holder instanceof NativeAdBaseHolder) {
            adsListener.onNativeAdHolderDetached((NativeAdBaseHolder) holder);
        }

        if (holder instanceof PairedViewHolder) {
            adsListener.onPairedHolderDetached((PairedViewHolder) holder);
        }
        stateRestorer.unbindHolder(holder);
    }

    /**
     * Unlike getCurrentItems, this assumes that the items data, its live-data value and the
     * content are all non-null; getCount and getItemCount both read through here.
     */
    @Override
    public List<GalleryAdapterItem> getItems() {
        GalleryItemsData itemsData = controller.getItemsData();
        return itemsData.getItemsLiveData().f().getContent();
    }

    @Override
    public void removeItemAt(int position) {
        // Passes null to setItem for this position and sends no RecyclerView notification.
        controller.getItemsData().setItem(position, null);
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
        // The attacher receives the "RV_STATE" bundle written by saveState only when a bundle is
        // given and restoring is false.
        if (bundle != null) {
            if (!restoring) {
                stateRestorer.setSavedState(bundle.getBundle("RV_STATE"));
            }
        }
    }

    @Override
    public void destroy() {
        stateRestorer.release();
    }

    /**
     * Installs the listener and gives it a helper that reads from this adapter: the helper
     * forwards the visible positions, the current items and item-changed notifications.
     */
    @Override
    public void setAdsAdapterListener(@NonNull AdsAdapterListener<GalleryAdapterItem> listener) {
        adsListener = listener;
        adsListener.setAdapterHelper(new AdapterHelper<GalleryAdapterItem>() {
            @Override
            public boolean isLoading() {
                return GalleryAdapter.this.isReady();
            }

            @Override
            public int getLastVisiblePosition() {
                return GalleryAdapter.this.getLastVisiblePosition();
            }

            @Override
            public void cleanUpTo(int position) {
                notifyItemInserted(position);
            }

            @Override
            public int getDataIndex(int position) {
                GalleryAdapterItem item = itemHolder.getGalleryItem(position);
                // For an ad item this returns its stored ad position; a null item or any other
                // item gives -1.
                if (item != null && item.type.equals("TYPE_AD")) {
                    return ((AdItem) item).getAdPosition();
                }
                return -1;
            }

            @Override
            public int getItemCount() {
                return 0;
            }

            @NonNull
            @Override
            public List<GalleryAdapterItem> getItems() {
                return getCurrentItems();
            }

            @Override
            public int getFirstVisiblePosition() {
                return GalleryAdapter.this.getFirstVisiblePosition();
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public boolean canReplaceAt(int position) {
                // Only ad slots count as replaceable.
                GalleryAdapterItem item = itemHolder.getGalleryItem(position);
                return item != null && item.type.equals("TYPE_AD");
            }

            @Override
            public void notifyItemChanged(int position) {
                GalleryAdapter.this.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void saveState(Bundle bundle) {
        // The state of all visible holders goes into one bundle under "RV_STATE", the key that
        // restoreState reads.
        Bundle rvState = new Bundle();
        saveAllState(rvState);
        bundle.putBundle("RV_STATE", rvState);
    }

    @Override
    public void removeReportItem() {
        // When a report item is present, its index goes to scrollToItem, which removes it from the
        // data and notifies the removal; when there is none, nothing happens.
        int index = GalleryItemUtils.indexOfReportItem(getItems());
        if (index != -1) {
            scrollToItem(index);
        }
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad items take their view type from the ads listener by ad position, so each ad position
        // can map to its own type; all other items go to the type resolver. If the assertion
        // returns on a null item, that null is passed to the resolver.
        GalleryAdapterItem item = itemHolder.getGalleryItem(position);
        Assert.assertNotNull("GalleryAdapterItem for position " + position + " is null", item);
        if (item != null && item.type.equals("TYPE_AD")) {
            int adPosition = ((AdItem) item).getAdPosition();
            return adsListener.getAdItemViewType(adPosition);
        } else {
            return typeResolver.getItemType(item);
        }
    }

    @Override
    public void scrollToItem(int position) {
        // Removes the item at position and notifies RecyclerView.
        if (MainThread.isMainThread()) {
            GalleryAdapterItem item = itemHolder.getGalleryItem(position);
            // The offset is 0 when the removed item is an ad, so no positions move; otherwise it
            // is -1. Example: removing a non-ad at 3 with ads at 5 and 8 calls offsetPosition(-1)
            // on both ads.
            int offset = item != null && TextUtils.equals(item.type, "TYPE_AD") ? 0 : -1;
            if (offset != 0) {
                // Shift the positions of the ads that follow the removed item.
                for (int i = position + 1; i < getCount(); i++) {
                    GalleryAdapterItem nextItem = itemHolder.getGalleryItem(i);
                    if (nextItem != null && TextUtils.equals(nextItem.type, "TYPE_AD")) {
                        ((AdItem) nextItem).offsetPosition(offset);
                    }
                }
            }
            controller.getItemsData().removeItem(position);
            notifyItemRemoved(position);
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    @Override
    public void setItemType(int position, ExtraElementItem item) {
        // Inserts the extra element at the position through insertItem, with the same main-thread
        // check and notification.
        insertItem(position, item);
    }

    @Override
    public void onReportSent(String reason, ReportItemType reportItemType) {
        // With no report item, a new ReportItem is appended at the end. Otherwise the holder
        // attached at that index is looked up in the store and receives the report; if the store
        // returns null, nothing is forwarded.
        int index = GalleryItemUtils.indexOfReportItem(getItems());
        if (index == -1) {
            insertItem(getCount(), new ReportItem(reason, reportItemType));
        } else {
            ReportListener reportListener = (ReportListener) getItemAt(index);
            if (reportListener != null) {
                reportListener.onReport(reason, reportItemType);
            }
        }
    }

    @Override
    public void setItems(List<GalleryAdapterItem> items) {
        if (MainThread.isMainThread()) {
            // The start is read before addItems, because afterwards getItemCount would already
            // include the new items. Example: with 10 items, adding 5 tells the listener to start
            // at 10 and notifies the range 10 to 14.
            int positionStart = getItemCount();
            adsListener.onItemsInserted(positionStart, items, false);

            controller.getItemsData().addItems(items);

            notifyItemRangeInserted(positionStart, items.size());
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    @Override
    public void appendItems(List<GalleryAdapterItem> items) {
        if (MainThread.isMainThread()) {
            // The whole content is replaced through the data's setItems and everything is redrawn;
            // the ads listener is told the insert starts at 0, with true as its third argument.
            adsListener.onItemsInserted(0, items, true);

            controller.getItemsData().setItems(items);
            notifyDataSetChanged();
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView's layout manager must be a LinearLayoutManager or a subclass, or this
        // cast throws.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void setCurrentPosition(int position) {
        if (MainThread.isMainThread()) {
            // Removes the item and notifies, without the ad-position shift that scrollToItem
            // applies.
            controller.getItemsData().removeItem(position);

            notifyItemRemoved(position);
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    @Override
    public PlayerControls getItemAt(int position) {
        // Looks in the store of attached holders by adapter position, not in the item data.
        return itemStore.findByAdapterPosition(position);
    }

    @Override
    public void replaceItems(List<GalleryAdapterItem> items) {
        if (MainThread.isMainThread()) {
            // The new items go in front, and the existing items stay after them; the notification
            // covers positions 0 to items.size() - 1.
            controller.getItemsData().insertItems(0, items);
            notifyItemRangeInserted(0, items.size());
        } else {
            throw new IllegalThreadStateException("call must be on main thread");
        }
    }

    @Override
    public boolean isReportEnabled() {
        // True while a report item is in the list.
        return GalleryItemUtils.indexOfReportItem(getItems()) != -1;
    }


    @Override
    public void showEmptyState() {
        // Removes every TYPE_AD item from index 0 onward, through setItemTitle.
        setItemTitle(0, "TYPE_AD");
    }

    private boolean isReady() {
        return true;
    }
}
