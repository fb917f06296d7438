/*
 * Realm model for one meme source: an id, a url, a Thumb, and top and bottom label text. Unlike
 * Source and GarlaVel, id carries no @PrimaryKey here, so repeated ids are not rejected on that
 * field. Every value goes through the realmGet$/realmSet$ pairs that a managed proxy overrides.
 */
package mobi.garlavel.data.entity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_MemeSourceRealmProxyInterface;
import mobi.garlavel.gallery.ThumbProvider;

public class MemeSource extends RealmObject implements mobi_garlavel_data_entity_MemeSourceRealmProxyInterface, ThumbProvider, Parcelable {

    public String id;
    public String url;

    public Thumb thumb;

    public String top_label;
    public String bottom_label;

    /**
     * Sets no defaults, so thumb and all the strings stay null until assigned.
     */
    public MemeSource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public Thumb realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(Thumb thumb) {
        this.thumb = thumb;
    }

    /**
     * These accessors keep the underscore field names exactly as the fields spell them.
     */
    @Override
    public String realmGet$top_label() {
        return top_label;
    }

    @Override
    public void realmSet$top_label(String top_label) {
        this.top_label = top_label;
    }

    @Override
    public String realmGet$bottom_label() {
        return bottom_label;
    }

    @Override
    public void realmSet$bottom_label(String bottom_label) {
        this.bottom_label = bottom_label;
    }

    @Override
    public Point getContentSize() {
        return null;
    }

    @Override
    public Point getProportionalThumbSize() {
        if (thumb == null || thumb.proportional_size == null) {
            return null;
        }
        return new Point(thumb.proportional_size.width, thumb.proportional_size.height);
    }

    @Override
    public String getProportionalThumbUrl() {
        if (thumb == null) {
            return null;
        }
        return TextUtils.isEmpty(thumb.proportional_webp_url) ? thumb.proportional_url : thumb.proportional_webp_url;
    }

    @Override
    public int getThumbPlaceholderColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public String getThumbUrl(boolean large) {
        if (thumb == null) {
            return url;
        }
        if (large && !TextUtils.isEmpty(thumb.largeWebpUrl)) return thumb.largeWebpUrl;
        if (large && !TextUtils.isEmpty(thumb.largeUrl)) return thumb.largeUrl;
        return TextUtils.isEmpty(thumb.webpUrl) ? thumb.url : thumb.webpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(top_label);
        dest.writeString(bottom_label);
        dest.writeByte((byte) (thumb == null ? 0 : 1));
        if (thumb != null) {
            dest.writeString(thumb.url);
            dest.writeString(thumb.largeUrl);
            dest.writeString(thumb.webpUrl);
            dest.writeString(thumb.largeWebpUrl);
            dest.writeString(thumb.proportional_url);
            dest.writeString(thumb.proportional_webp_url);
            dest.writeByte((byte) (thumb.proportional_size == null ? 0 : 1));
            if (thumb.proportional_size != null) {
                dest.writeInt(thumb.proportional_size.width);
                dest.writeInt(thumb.proportional_size.height);
            }
        }
    }

    public static final Creator<MemeSource> CREATOR = new Creator<MemeSource>() {
        @Override
        public MemeSource createFromParcel(Parcel in) {
            MemeSource source = new MemeSource();
            source.id = in.readString();
            source.url = in.readString();
            source.top_label = in.readString();
            source.bottom_label = in.readString();
            if (in.readByte() != 0) {
                Thumb thumb = new Thumb();
                thumb.url = in.readString();
                thumb.largeUrl = in.readString();
                thumb.webpUrl = in.readString();
                thumb.largeWebpUrl = in.readString();
                thumb.proportional_url = in.readString();
                thumb.proportional_webp_url = in.readString();
                if (in.readByte() != 0) {
                    thumb.proportional_size = new Size();
                    thumb.proportional_size.width = in.readInt();
                    thumb.proportional_size.height = in.readInt();
                }
                source.thumb = thumb;
            }
            return source;
        }

        @Override
        public MemeSource[] newArray(int size) {
            return new MemeSource[size];
        }
    };
}
