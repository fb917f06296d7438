package org.prebid.mobile;

public class NativeAssetsHelper {

    //native assets type
    public static final int ASSET_TYPE_ICON = 0;
    public static final int ASSET_TYPE_TITLE = 1;
    public static final int ASSET_TYPE_IMAGE = 2;
    public static final int ASSET_TYPE_SPONSORED = 3;
    public static final int ASSET_TYPE_DESC = 4;
    public static final int ASSET_TYPE_CTA = 5;

    /**
     * Converting native assets ID to prebid type
     *
     * @param type native assets type
     * @return oRTB specification type, or 0 for an unknown asset type
     */
    public static int convertNativeAssetIdToType(int type) {
        // ASSET_TYPE_TITLE has no case here, so a title falls to the default and returns 0, the
        // same as an unknown type.
        switch (type) {
            case ASSET_TYPE_ICON:
                return NativeImageAsset.IMAGE_TYPE.ICON.getID();

            case ASSET_TYPE_IMAGE:
                return NativeImageAsset.IMAGE_TYPE.MAIN.getID();

            case ASSET_TYPE_SPONSORED:
                return NativeDataAsset.DATA_TYPE.SPONSORED.getID();

            case ASSET_TYPE_DESC:
                return NativeDataAsset.DATA_TYPE.DESC.getID();

            case ASSET_TYPE_CTA:
                return NativeDataAsset.DATA_TYPE.CTATEXT.getID();
            default:
                return 0;
        }
    }

    /**
     * oRTB request assets setter
     *
     * @param adUnit     {@link NativeAdUnit}
     * @param icon       {@link NativeImageAsset}
     * @param title      {@link NativeTitleAsset}
     * @param image      {@link NativeImageAsset}
     * @param sponsored  {@link NativeDataAsset}
     * @param desc       {@link NativeDataAsset}
     * @param ctaText {@link NativeDataAsset}
     */
    public static void setRequestAssets(
            NativeAdUnit adUnit,
            NativeImageAsset icon,
            NativeTitleAsset title,
            NativeImageAsset image,
            NativeDataAsset sponsored,
            NativeDataAsset desc,
            NativeDataAsset ctaText
    ) {
        // Assets are added in a fixed order: icon, title, image, sponsored, description, CTA. Each
        // argument goes to addAsset as given, with no null check here.
        adUnit.addAsset(icon);
        adUnit.addAsset(title);
        adUnit.addAsset(image);
        adUnit.addAsset(sponsored);
        adUnit.addAsset(desc);
        adUnit.addAsset(ctaText);
    }
}
