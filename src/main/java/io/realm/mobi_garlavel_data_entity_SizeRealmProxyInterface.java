/*
 * Realm accessors for a size as int width and height.
 */
package io.realm;

public interface mobi_garlavel_data_entity_SizeRealmProxyInterface {
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
}
