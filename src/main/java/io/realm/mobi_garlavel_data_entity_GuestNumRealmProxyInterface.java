/*
 * Realm accessors for two int counts, subscribers and subscriptions.
 */
package io.realm;

public interface mobi_garlavel_data_entity_GuestNumRealmProxyInterface {
    public int realmGet$subscribers();
    public void realmSet$subscribers(int value);
    public int realmGet$subscriptions();
    public void realmSet$subscriptions(int value);
}
