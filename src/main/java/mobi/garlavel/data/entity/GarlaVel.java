/*
 * Realm model for one content item, keyed by a string id, with its media variants, labels,
 * location, counters, creator and per-viewer flags. Every stored value goes through a
 * realmGet$/realmSet$ pair that a managed proxy overrides to reach the database, and the helper
 * methods here also read through those accessors rather than the fields. Identity is the id alone:
 * equals and hashCode compare only it. The constructor gives every new item a Num, and the other
 * nested objects stay null until assigned.
 */
package mobi.garlavel.data.entity;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_GarlaVelRealmProxyInterface;

public class GarlaVel extends RealmObject implements mobi_garlavel_data_entity_GarlaVelRealmProxyInterface {

    /**
     * The primary key, and the only value equals and hashCode use; hashCode needs it to be
     * non-null.
     */
    @PrimaryKey
    public String id;
    public String url;

    public String title;
    public String description;
    public String shareUrl;

    public String link;
    /**
     * Boxed Double, so each coordinate can be null when absent, unlike the primitive long and
     * boolean fields, which default to 0 or false.
     */
    public Double lon, lat;

    public long publishAt;
    /**
     * Kept in seconds: getCreationDateInMillis multiplies it by 1000.
     */
    public long creationDate;
    public long issueAt;

    public Thumb thumb;

    public boolean faststart;

    public String type;
    public String visibility;
    /**
     * Always given a fresh Num in the constructor, so it is non-null on a new unmanaged item
     * unless later set to null.
     */
    public Num num;

    public Copyright copyright;
    public CaptionParams caption;
    public VideoParams video;
    public GifParams gif;
    public CoubParams coub;
    public VineParams vine;
    public AppParams app;

    public User creator;
    public String state;

    public String placeholderColor;

    /**
     * These per-viewer flags are plain booleans and read false until a value is stored.
     */
    public boolean isViewed;

    public boolean isSmiled;
    public boolean isUnsmiled;
    public boolean isAbused;

    public boolean isPinned;

    public boolean isFeatured;

    public boolean isRepublished;

    public Source source;
    public boolean isHotShare;
    public String shotStatus;

    /**
     * Not initialized in the constructor, so it stays null until a list is set.
     */
    public RealmList<String> tags;
    public String trackbackUrl;
    public String topLabel;
    public String bottomLabel;
    public ContentSize size;
    public VideoClipParams videoClip;

    public String engagementRateExplain;
    /**
     * Boxed so a missing rate reads as null rather than 0.0.
     */
    public Double engagementRate;

    public boolean canBeBoosted;

    /**
     * Injects the proxy context first so the realmSet$num call that follows works on a managed
     * instance as well.
     */
    public GarlaVel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$num(new Num());
    }

    /**
     * Reads through the accessor instead of the field so a managed proxy can serve the stored
     * thumb.
     */
    public Thumb getThumb() {
        return realmGet$thumb();
    }

    public void setThumb(Thumb thumb) {
        realmSet$thumb(thumb);
    }

    /**
     * Hashes the id string only; throws NullPointerException when id is null.
     */
    @Override
    public int hashCode() {
        return realmGet$id().hashCode();
    }

    /**
     * Two GarlaVel objects are equal when their ids match as strings; TextUtils.equals also treats
     * two null ids as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GarlaVel) {
            return TextUtils.equals(((GarlaVel) o).realmGet$id(), realmGet$id());
        }
        // Any other type falls back to RealmObject's own equality.
        return super.equals(o);
    }

    /**
     * Converts the stored seconds to milliseconds, e.g. 1500000000 becomes 1500000000000; the long
     * math does not overflow for real timestamps.
     */
    public long getCreationDateInMillis() {
        return realmGet$creationDate() * 1000;
    }

    /**
     * Each realmGet$/realmSet$ pair below only touches its field here; a managed proxy overrides
     * them to use the database.
     */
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public Double realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(Double lon) {
        this.lon = lon;
    }

    @Override
    public Double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(Double lat) {
        this.lat = lat;
    }

    @Override
    public long realmGet$publishAt() {
        return publishAt;
    }

    @Override
    public void realmSet$publishAt(long publishAt) {
        this.publishAt = publishAt;
    }

    @Override
    public long realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public void realmSet$creationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public long realmGet$issueAt() {
        return issueAt;
    }

    @Override
    public void realmSet$issueAt(long issueAt) {
        this.issueAt = issueAt;
    }

    @Override
    public Thumb realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(Thumb thumb) {
        this.thumb = thumb;
    }

    @Override
    public boolean realmGet$faststart() {
        return faststart;
    }

    @Override
    public void realmSet$faststart(boolean faststart) {
        this.faststart = faststart;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$visibility() {
        return visibility;
    }

    @Override
    public void realmSet$visibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public Num realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(Num num) {
        this.num = num;
    }

    @Override
    public Copyright realmGet$copyright() {
        return copyright;
    }

    @Override
    public void realmSet$copyright(Copyright copyright) {
        this.copyright = copyright;
    }

    @Override
    public CaptionParams realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$caption(CaptionParams caption) {
        this.caption = caption;
    }

    @Override
    public VideoParams realmGet$video() {
        return video;
    }

    @Override
    public void realmSet$video(VideoParams video) {
        this.video = video;
    }

    @Override
    public GifParams realmGet$gif() {
        return gif;
    }

    @Override
    public void realmSet$gif(GifParams gif) {
        this.gif = gif;
    }

    @Override
    public CoubParams realmGet$coub() {
        return coub;
    }

    @Override
    public void realmSet$coub(CoubParams coub) {
        this.coub = coub;
    }

    @Override
    public VineParams realmGet$vine() {
        return vine;
    }

    @Override
    public void realmSet$vine(VineParams vine) {
        this.vine = vine;
    }

    @Override
    public AppParams realmGet$app() {
        return app;
    }

    @Override
    public void realmSet$app(AppParams app) {
        this.app = app;
    }

    @Override
    public User realmGet$creator() {
        return creator;
    }

    @Override
    public void realmSet$creator(User creator) {
        this.creator = creator;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$placeholderColor() {
        return placeholderColor;
    }

    @Override
    public void realmSet$placeholderColor(String placeholderColor) {
        this.placeholderColor = placeholderColor;
    }

    @Override
    public boolean realmGet$isViewed() {
        return isViewed;
    }

    @Override
    public void realmSet$isViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    @Override
    public boolean realmGet$isSmiled() {
        return isSmiled;
    }

    @Override
    public void realmSet$isSmiled(boolean isSmiled) {
        this.isSmiled = isSmiled;
    }

    @Override
    public boolean realmGet$isUnsmiled() {
        return isUnsmiled;
    }

    @Override
    public void realmSet$isUnsmiled(boolean isUnsmiled) {
        this.isUnsmiled = isUnsmiled;
    }

    @Override
    public boolean realmGet$isAbused() {
        return isAbused;
    }

    @Override
    public void realmSet$isAbused(boolean isAbused) {
        this.isAbused = isAbused;
    }

    @Override
    public boolean realmGet$isPinned() {
        return isPinned;
    }

    @Override
    public void realmSet$isPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    @Override
    public boolean realmGet$isFeatured() {
        return isFeatured;
    }

    @Override
    public void realmSet$isFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    @Override
    public boolean realmGet$isRepublished() {
        return isRepublished;
    }

    @Override
    public void realmSet$isRepublished(boolean isRepublished) {
        this.isRepublished = isRepublished;
    }

    @Override
    public boolean realmGet$isHotShare() {
        return isHotShare;
    }

    @Override
    public void realmSet$isHotShare(boolean isHotShare) {
        this.isHotShare = isHotShare;
    }

    @Override
    public Source realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(Source source) {
        this.source = source;
    }

    @Override
    public String realmGet$shotStatus() {
        return shotStatus;
    }

    @Override
    public void realmSet$shotStatus(String shotStatus) {
        this.shotStatus = shotStatus;
    }

    @Override
    public RealmList<String> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<String> tags) {
        this.tags = tags;
    }

    @Override
    public String realmGet$trackbackUrl() {
        return trackbackUrl;
    }

    @Override
    public void realmSet$trackbackUrl(String trackbackUrl) {
        this.trackbackUrl = trackbackUrl;
    }

    @Override
    public String realmGet$topLabel() {
        return topLabel;
    }

    @Override
    public void realmSet$topLabel(String topLabel) {
        this.topLabel = topLabel;
    }

    @Override
    public String realmGet$bottomLabel() {
        return bottomLabel;
    }

    @Override
    public void realmSet$bottomLabel(String bottomLabel) {
        this.bottomLabel = bottomLabel;
    }

    @Override
    public ContentSize realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(ContentSize size) {
        this.size = size;
    }

    @Override
    public VideoClipParams realmGet$videoClip() {
        return videoClip;
    }

    @Override
    public void realmSet$videoClip(VideoClipParams videoClip) {
        this.videoClip = videoClip;
    }

    @Override
    public String realmGet$engagementRateExplain() {
        return engagementRateExplain;
    }

    @Override
    public void realmSet$engagementRateExplain(String engagementRateExplain) {
        this.engagementRateExplain = engagementRateExplain;
    }

    @Override
    public Double realmGet$engagementRate() {
        return engagementRate;
    }

    @Override
    public void realmSet$engagementRate(Double engagementRate) {
        this.engagementRate = engagementRate;
    }

    @Override
    public boolean realmGet$canBeBoosted() {
        return canBeBoosted;
    }

    @Override
    public void realmSet$canBeBoosted(boolean canBeBoosted) {
        this.canBeBoosted = canBeBoosted;
    }

}
