/*
 * Stores the fields that AdViewHolder reads, so the bind and clear defaults in AdViewHolder do all
 * the work on this holder's view group. The holder's own item bind stays empty, because ad content
 * does not arrive as an item.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.common.interfaces.NativeAdRenderer;

import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;

/**
 * A native ad row of the comments list: its view group holds the ad the placer binds into it.
 */
public class NativeAdViewHolder extends RecyclerViewBaseHolder<Object> implements AdViewHolder {

    /**
     * The ad view type this holder was created for, fixed for the holder's life.
     */
    private final int adViewType;
    @NonNull
    private final ViewGroup nativeViewGroup;
    @NonNull
    private final NativeAdRenderer<?> renderer;
    /**
     * -1 equals View.NO_ID, the same value clear() resets to, so a holder that has never been
     * bound reports no container.
     */
    private int adContainerId = -1;

    public NativeAdViewHolder(int adViewType, @NonNull ViewGroup nativeViewGroup, @NonNull NativeAdRenderer<?> renderer) {
        // The ad view group is also passed to the base holder as the row's view.
        super(nativeViewGroup);
        this.adViewType = adViewType;
        this.nativeViewGroup = nativeViewGroup;
        this.renderer = renderer;
    }

    @Override
    public void bind(Object item, int position) {
    }

    @Override
    public int getAdViewType() {
        return adViewType;
    }

    @NonNull
    @Override
    public ViewGroup getNativeViewGroup() {
        return nativeViewGroup;
    }

    @NonNull
    @Override
    public NativeAdRenderer<?> getRenderer() {
        return renderer;
    }

    @Override
    public int getAdContainerId() {
        return adContainerId;
    }

    @Override
    public void setAdContainerId(int adContainerId) {
        this.adContainerId = adContainerId;
    }
}
