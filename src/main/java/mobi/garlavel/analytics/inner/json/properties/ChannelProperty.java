package mobi.garlavel.analytics.inner.json.properties;

import co.milavia.bricks.DontObfuscate;

import qt.c_2;

@DontObfuscate
public class ChannelProperty {

    @c_2("name")
    private String mName;

    /**
     * Stores the name as given; AppOpenedProperty may pass null.
     */
    public ChannelProperty(String name) {
        mName = name;
    }
}
