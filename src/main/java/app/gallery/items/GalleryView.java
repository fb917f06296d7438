/*
 * Declares what a gallery screen offers for its item list: reading, setting, appending, replacing
 * and removing adapter items, changing one item's title or type, scrolling, and tracking the
 * current position. It also covers saving, restoring and tearing down state through a Bundle.
 * Report and adapter-item callbacks come in through the two interfaces it extends.
 */
package app.gallery.items;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.gallery2.ReportCallbacks;

import app.gallery.api.PlayerControls;

import flags.ExtraElementItem;

import java.util.List;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

import adapter.AdapterItemCallback;

public interface GalleryView extends ReportCallbacks, AdapterItemCallback<GalleryAdapterItem> {

    void setPullToRefreshEnabled(boolean enabled);

    void setItemTitle(int pos, String title);

    List<GalleryAdapterItem> getItems();

    void removeItemAt(int position);

    void restoreState(@Nullable Bundle savedInstanceState);

    void destroy();

    void saveState(Bundle outState);

    int getCount();

    void scrollToItem(int position);

    void setItemType(int position, ExtraElementItem item);

    void setItems(List<GalleryAdapterItem> items);

    void notifyItemChanged(int position);

    void appendItems(List<GalleryAdapterItem> onlyNewItems);

    void setCurrentPosition(int position);

    @Nullable
    PlayerControls getItemAt(int position);

    void replaceItems(List<GalleryAdapterItem> items);

    void showEmptyState();
}
