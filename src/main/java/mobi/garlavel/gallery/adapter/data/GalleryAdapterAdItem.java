/*
 * Holds a native ad slot in the gallery, keeping the ad's position, which the native-ad recycler
 * contract reads and writes through getAdRecyclerPosition and setAdRecyclerPosition. It also keeps
 * a smile/unsmile pair that the setters prevent from both being true. The public constructor takes
 * a position for a new ad, while the package-private id constructor lets the mapper rebuild an
 * item whose position it then sets.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_AD;

public class GalleryAdapterAdItem extends GalleryAdapterItem implements GalleryAdapterFakeSmileProvider, NativeAdRecyclerItem {
    private int adPosition;
    private boolean smiled;
    private boolean unsmiled;

    public GalleryAdapterAdItem(int position) {
        super(TYPE_AD);

        this.adPosition = position;
    }

    GalleryAdapterAdItem(long id) {
        super(id, TYPE_AD);
    }

    void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Shifts the stored position by the given amount; for example, 3 plus 2 gives 5, and a
     * negative amount moves it back.
     */
    public void complementAdPoistion(int additionalPosition) {
        adPosition += additionalPosition;
    }

    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public int getAdRecyclerPosition() {
        return adPosition;
    }

    @Override
    public boolean isSmiled() {
        return smiled;
    }

    @Override
    public boolean isSupportedSmileUnsmile() {
        return true;
    }

    @Override
    public boolean isUnsmiled() {
        return unsmiled;
    }

    @Override
    public void setAdRecyclerPosition(int position) {
        adPosition = position;
    }

    @Override
    public void setSmiled(boolean smiled) {
        this.smiled = smiled;
        if (this.smiled && this.unsmiled) this.unsmiled = false;
    }

    @Override
    public void setUnsmiled(boolean unsmiled) {
        this.unsmiled = unsmiled;
        if (this.unsmiled && this.smiled) this.smiled = false;
    }
}
