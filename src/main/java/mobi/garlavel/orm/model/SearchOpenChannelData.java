/*
 * Realm model that stores a ChannelModel found through open-channel search, keyed by the channel's
 * URL. The ChannelModel constructor copies the channel's mUrl into this object's primary key and
 * keeps the channel itself. getChannel reads the channel back through the same proxy-interface
 * accessors used for persistence.
 */
package mobi.garlavel.orm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxyInterface;

import mobi.garlavel.messenger.repository.models.ChannelModel;

public class SearchOpenChannelData extends RealmObject
        implements mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxyInterface {

    @PrimaryKey
    public String mUrl;
    public ChannelModel mChannelModel;

    public SearchOpenChannelData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ChannelModel getChannel() {
        return this.realmGet$mChannelModel();
    }

    @Override
    public String realmGet$mUrl() {
        return this.mUrl;
    }

    @Override
    public ChannelModel realmGet$mChannelModel() {
        return this.mChannelModel;
    }

    @Override
    public void realmSet$mUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public void realmSet$mChannelModel(ChannelModel mChannelModel) {
        this.mChannelModel = mChannelModel;
    }


    public SearchOpenChannelData(ChannelModel channelModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key is read through the channel's accessor rather than its field, so a proxy
        // ChannelModel can supply it. A null channelModel throws NullPointerException here.
        this.realmSet$mUrl(channelModel.realmGet$mUrl());
        this.realmSet$mChannelModel(channelModel);
    }
}
