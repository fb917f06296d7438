/*
 * Creates a CustomEventNative by reflection from a class name, calling its no-argument constructor
 * even when that constructor is not public. A null or empty name throws ClassNotFoundException,
 * and a class that is not a CustomEventNative subtype fails in asSubclass.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

public class CustomEventNativeFactory {

    @NonNull
    public static CustomEventNative create(@Nullable final String className) throws Exception {
        if (className == null || className.isEmpty()) {
            throw new ClassNotFoundException("Custom event native class name is empty");
        }
        final Class<? extends CustomEventNative> nativeClass = Class.forName(className).asSubclass(CustomEventNative.class);
        final Constructor<? extends CustomEventNative> constructor = nativeClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
