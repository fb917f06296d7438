package mobi.garlavel.analytics.inner.json.properties;

import qt.c_2;

public class SocialProperty {

    @c_2("type")
    private String mType;
    @c_2("id")
    private String mId;
    @c_2("variant")
    private String mVariant;

    /**
     * Stores type, id and variant exactly as passed in.
     */
    public SocialProperty(String type, String id, String variant) {
        mType = type;
        mId = id;
        mVariant = variant;
    }
}
