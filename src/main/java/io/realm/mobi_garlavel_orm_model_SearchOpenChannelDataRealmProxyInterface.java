/*
 * Realm accessors for search open channel data: an mUrl string and an mChannelModel.
 */
package io.realm;

import mobi.garlavel.messenger.repository.models.ChannelModel;

public interface mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxyInterface {
    public String realmGet$mUrl();
    public ChannelModel realmGet$mChannelModel();
    public void realmSet$mUrl(String value);
    public void realmSet$mChannelModel(ChannelModel value);
}
