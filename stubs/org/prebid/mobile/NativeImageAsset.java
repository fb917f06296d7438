// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

public class NativeImageAsset extends NativeAsset {
    private final int wMin;
    private final int hMin;
    private IMAGE_TYPE imageType;

    public NativeImageAsset(int wMin, int hMin) {
        this.wMin = wMin;
        this.hMin = hMin;
    }

    public IMAGE_TYPE getImageType() {
        return imageType;
    }

    public void setImageType(IMAGE_TYPE imageType) {
        this.imageType = imageType;
    }

    public enum IMAGE_TYPE {
        ICON(1),
        MAIN(3);

        private final int id;

        IMAGE_TYPE(int id) {
            this.id = id;
        }

        public int getID() {
            return id;
        }
    }
}
