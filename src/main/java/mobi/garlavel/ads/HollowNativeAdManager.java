/*
 * Provides a native ad manager that holds, places and renders no ads. Every position check answers
 * false and the counts are zero. The lookups return null, and the mutating calls do nothing. Most
 * position mappings hand back their input unchanged, so list indices pass straight through. It can
 * stand wherever a NativeAdManagerBase is required but no ad should appear in the list.
 */
package mobi.garlavel.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import co.milavia.bricks.ads.NativeAdManagerBase;
import co.milavia.bricks.ads.NativeAdMeta;

import com.mopub.nativeads.CustomEventNative;

/**
 * A {@link NativeAdManagerBase} that does nothing.
 *
 * <p>
 * Skip any ad
 */
public class HollowNativeAdManager extends NativeAdManagerBase {


    public HollowNativeAdManager(final String ownerPoint) {
        // The owner point is forwarded as given, and the second base-class argument is null.
        super(ownerPoint, null);
    }

    @Override
    protected boolean placeAdAt (final int position) {
        // No position is ever accepted for an ad, so nothing gets placed.
        return false;
    }

    @Override
    public void banAdapter (final String adapter) {

    }

    @Override
    public void stackPlace (final int position) {

    }

    @Override
    public void removeItemAt (final int position) {

    }

    @Override
    public void permitAdapter (final String adapter) {

    }

    @Override
    public void invalidateAd (final int position) {

    }

    @Override
    public int getPlacedPosition (final int position) {
        // Identity mapping: with no ads inserted, content position 5 stays at list position 5.
        return position;
    }

    @Override
    public boolean isAdPosition (final int position) {
        // Always false, which keeps callers on their content path for every position.
        return false;
    }

    @Override
    public int getInsertPosition (final int position) {
        // Identity mapping, like getPlacedPosition: inserting at 3 means inserting at 3.
        return position;
    }

    @Override
    public boolean clearAdsInRange (final int min, final int max) {
        // Reports that nothing was cleared, since no range holds an ad.
        return false;
    }

    /**
     * Returns the given position, as getPlacedPosition and getInsertPosition do.
     */
    @Override
    public int getOriginalPosition (final int position) {
        return position;
    }

    @Override
    public int getOriginalAdPosition (final int position) {
        // Unlike the identity mappings, this returns 0 for every input.
        return 0;
    }

    @Override
    @Nullable
    public NativeAdMeta getAdMeta (final int position) {
        return null;
    }

    @Override
    public View renderAd (final int position, final View view, final ViewGroup parent) {
        // No view is produced; a caller that renders through this must cope with null.
        return null;
    }

    @Override
    public void clearView (final View view,
                           final int position) {

    }

    @Override
    public int getAdCount () {
        // Zero, which agrees with isAdPosition answering false everywhere.
        return 0;
    }

    @Override
    @Nullable
    public CustomEventNative getCustomEventNative (final int position) {
        return null;
    }

    @Override
    public boolean isAdLoaded (int position) {
        return false;
    }
}
