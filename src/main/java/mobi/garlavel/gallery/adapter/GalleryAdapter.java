/*
 * Declares the contract of the gallery list adapter over GalleryAdapterItem values, joining report
 * handling from ReportController with ad placement from RecyclerViewAdAdapter. Beyond item access
 * by position, it covers lifecycle hooks (attach, destroy, trimMemory), Bundle state saving and
 * restoring, DataSetObserver registration, native ad placement and clearing, and inserting,
 * removing or replacing items.
 */
package mobi.garlavel.gallery.adapter;

import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter;
import mobi.garlavel.gallery.ReportController;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;

public interface GalleryAdapter extends ReportController, RecyclerViewAdAdapter<GalleryAdapterItem> {

    void attach();

    void attachNativeAdPlacer(@NonNull NativeAdsPlacer<GalleryAdapterItem> adsPlacer);

    void clearSavedAd();

    void clearSavedAdAt(int position);

    void destroy();

    int getCount();

    @Nullable
    GalleryItemHolder getItemByPosition(int index);

    List<GalleryAdapterItem> getItems();

    void insertAd(int indexToPlace, int originalAdPosition);

    void insertExtraElementItem(int position, GalleryAdapterExtraElementItem item);

    void insertItem(int position, GalleryAdapterItem item);

    @Override
    void notifyItemChanged(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void removeAt(int index);

    /**
     * The Bundle may be null, as the saved state is when a screen is first created.
     */
    void restoreState(@Nullable Bundle savedInstanceState);

    void saveState(Bundle outState);

    void setIgnoreRestore(boolean ignore);

    void trimMemory(int level);

    void unregisterDataSetObserver(DataSetObserver observer);

    void clearAllItemsAt(int position, String itemType);

    void update(List<GalleryAdapterItem> adapterItems);

    void updateNext(List<GalleryAdapterItem> adapterItems);

    void updatePrev(List<GalleryAdapterItem> adapterItems);
}
