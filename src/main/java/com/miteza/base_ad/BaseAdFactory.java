package com.miteza.base_ad;

import java.lang.reflect.Constructor;

public class BaseAdFactory {

    /**
     * Throws if the class is missing, does not extend InHouseBaseAd, or has no no-arg constructor.
     */
    public static InHouseBaseAd create(String classPath) throws Exception {
        Class<?> clazz = Class.forName(classPath);
        Class<? extends InHouseBaseAd> adClass =
                clazz.asSubclass(InHouseBaseAd.class);

        // instantiate through the no-arg constructor, even if it is not public
        Constructor<?> constructor = adClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return (InHouseBaseAd) constructor.newInstance();
    }
}
