package mobi.garlavel.analytics.inner.json.properties;

import qt.c_2;

public class UserProperty {

    /**
     * Public and mutable, unlike the private fields in sibling properties.
     */
    @c_2("is_new")
    public boolean isNew;

    public UserProperty(boolean isNew) {
        this.isNew = isNew;
    }
}
