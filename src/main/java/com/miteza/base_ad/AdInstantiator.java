/*
 * Creates a BaseAd implementation from its fully qualified class name by reflection, calling its
 * no-argument constructor even when that constructor is not public.
 */
package com.miteza.base_ad;

import java.lang.reflect.Constructor;

/***
 *  Helper class for instantiating the BaseAd implementation*
 */
public class AdInstantiator {

    public static BaseAd instantiate(String className) throws Exception {

        // Throws ClassNotFoundException for an unknown name and ClassCastException when the class
        // does not extend BaseAd.
        Class<? extends BaseAd> adClass = Class.forName(className).asSubclass(BaseAd.class);

        Constructor<? extends BaseAd>  constructor = adClass.getDeclaredConstructor(null);
        constructor.setAccessible(true);

        BaseAd ad = constructor.newInstance();
        return  ad;
    }
}
