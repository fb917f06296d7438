package mobi.garlavel.analytics.inner.json.properties;

import qt.c_2;

public class TagProperty {

    @c_2("name")
    private String mName;

    /**
     * Stores the tag name as given, without any check.
     */
    public TagProperty(String name) {
        mName = name;
    }
}
