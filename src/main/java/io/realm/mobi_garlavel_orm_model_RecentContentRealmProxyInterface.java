/*
 * Realm accessors for recent content: string id and url and a Date timestamp, getters first, then
 * setters.
 */
package io.realm;

import java.util.Date;

public interface mobi_garlavel_orm_model_RecentContentRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$url();
    public Date realmGet$timestamp();
    public void realmSet$id(String value);
    public void realmSet$url(String value);
    public void realmSet$timestamp(Date value);
}
