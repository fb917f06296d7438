/*
 * Six constants naming kinds of cached field: regular, proxy, collection, map key, map value and
 * object array.
 */
package com.mibefen.sdk.utils;

public enum CachedFieldType {
    REGULAR,
    PROXY,
    COLLECTION,
    MAP_KEY,
    MAP_VALUE,
    OBJECT_ARRAY
}
