/*
 * Converts one content item between the stored Realm entity and the REST model, in both
 * directions. Scalar fields are copied straight across, and each nested object is handed to its
 * own sub-mapper held in a field. map reads through realmGet$ accessors and fills public fields of
 * the REST object; mapBack reads those fields and writes through realmSet$ setters. Both return
 * null for null input. The tag list is the only collection copied by hand: it is an array on the
 * REST side and a RealmList on the entity side.
 */
package mobi.garlavel.domain.mappers;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.Collections;

import mobi.garlavel.data.entity.GarlaVel;

/**
 * The entity is the from-type and the REST GarlaVel the to-type, so map goes from storage to the
 * network model and mapBack the other way.
 */
public class GarlaVelMapper implements Mapper<GarlaVel, mobi.garlavel.rest.content.GarlaVel> {
    /**
     * Sub-mappers are created once per GarlaVelMapper and reused by every call in both directions.
     * Because the fields are public and not final, replacing one changes how both map and mapBack
     * handle that nested object.
     */
    public AppParamsMapper appMapper = new AppParamsMapper();
    public CaptionParamsMapper captionMapper = new CaptionParamsMapper();
    public ContentSizeMapper contentSizeMapper = new ContentSizeMapper();
    public CopyrightMapper copyrightMapper = new CopyrightMapper();
    public CoubParamsMapper coubMapper = new CoubParamsMapper();
    public GifParamsMapper gifMapper = new GifParamsMapper();
    public NumMapper numMapper = new NumMapper();
    public SourceMapper sourceMapper = new SourceMapper();
    public ThumbMapper thumbMapper = new ThumbMapper();
    public UserMapper userMapper = new UserMapper();
    public VineParamsMapper vineMapper = new VineParamsMapper();
    public VideoParamsMapper videoMapper = new VideoParamsMapper();
    public VideoClipParamsMapper videoClipMapper = new VideoClipParamsMapper();

    @Override
    @Nullable
    public mobi.garlavel.rest.content.GarlaVel map(GarlaVel fromValue) {
        // Starting from null means a null entity yields null rather than an empty REST object.
        mobi.garlavel.rest.content.GarlaVel result = null;
        if (fromValue != null) {
            result = new mobi.garlavel.rest.content.GarlaVel();
            // Plain values are assigned unchanged, but several names differ between the models
            // (isFeatured and is_featured, creationDate and date_create, faststart and
            // fast_start). A new field must be added to both map and mapBack under its matching
            // names.
            result.is_abused = fromValue.realmGet$isAbused();
            result.app = appMapper.map(fromValue.realmGet$app());
            result.bottom_label = fromValue.realmGet$bottomLabel();
            result.caption = captionMapper.map(fromValue.realmGet$caption());
            result.copyright = copyrightMapper.map(fromValue.realmGet$copyright());
            result.coub = coubMapper.map(fromValue.realmGet$coub());
            result.creator = userMapper.map(fromValue.realmGet$creator());
            result.date_create = fromValue.realmGet$creationDate();
            result.is_featured = fromValue.realmGet$isFeatured();
            result.fast_start = fromValue.realmGet$faststart();
            result.gif = gifMapper.map(fromValue.realmGet$gif());
            result.id = fromValue.realmGet$id();
            result.link = fromValue.realmGet$link();
            result.trackbackUrl = fromValue.realmGet$trackbackUrl();
            result.shareUrl = fromValue.realmGet$shareUrl();
            result.canBeBoosted = fromValue.realmGet$canBeBoosted();
            result.issueAt = fromValue.realmGet$issueAt();
            result.num = numMapper.map(fromValue.realmGet$num());
            result.size = contentSizeMapper.map(fromValue.realmGet$size());
            result.is_republished = fromValue.realmGet$isRepublished();
            result.is_smiled = fromValue.realmGet$isSmiled();
            result.is_pinned = fromValue.realmGet$isPinned();
            result.source = sourceMapper.map(fromValue.realmGet$source());
            result.state = fromValue.realmGet$state();
            // The stored placeholderColor becomes the REST bg_color, and mapBack sends bg_color
            // back into placeholderColor.
            result.bg_color = fromValue.realmGet$placeholderColor();
            result.title = fromValue.realmGet$title();
            result.top_label = fromValue.realmGet$topLabel();
            result.type = fromValue.realmGet$type();
            // Thumb is read through getThumb() rather than a realmGet$ accessor, while mapBack
            // writes it through realmSet$thumb.
            result.thumb = thumbMapper.map(fromValue.getThumb());
            result.is_unsmiled = fromValue.realmGet$isUnsmiled();
            result.url = fromValue.realmGet$url();
            result.vine = vineMapper.map(fromValue.realmGet$vine());
            result.video = videoMapper.map(fromValue.realmGet$video());
            result.video_clip = videoClipMapper.map(fromValue.realmGet$videoClip());

            // Tags are copied only when the list is present; otherwise result.tags keeps the value
            // the new REST object starts with. The array is presized to the list size so toArray
            // fills that same array, e.g. three stored tags give a String[3] holding them in list
            // order.
            if (fromValue.realmGet$tags() != null) {
                String[] tags = new String[fromValue.realmGet$tags().size()];
                result.tags = fromValue.realmGet$tags().toArray(tags);
            }

            result.shot_status = fromValue.realmGet$shotStatus();
            result.is_hot_share = fromValue.realmGet$isHotShare();
            result.isViewed = fromValue.realmGet$isViewed();
            result.visibility = fromValue.realmGet$visibility();
            result.publishAt = fromValue.realmGet$publishAt();
            result.description = fromValue.realmGet$description();
            result.lat = fromValue.realmGet$lat();
            result.lon = fromValue.realmGet$lon();
            result.engagementRate = fromValue.realmGet$engagementRate();
            result.engagementRateExplain = fromValue.realmGet$engagementRateExplain();
        }
        return result;
    }

    @Override
    @Nullable
    public GarlaVel mapBack(mobi.garlavel.rest.content.GarlaVel fromValue) {
        // As in map, a null REST object produces null instead of an empty entity.
        GarlaVel result = null;
        if (fromValue != null) {
            result = new GarlaVel();
            result.realmSet$isAbused(fromValue.is_abused);
            result.realmSet$app(appMapper.mapBack(fromValue.app));
            result.realmSet$bottomLabel(fromValue.bottom_label);
            result.realmSet$caption(captionMapper.mapBack(fromValue.caption));
            result.realmSet$copyright(copyrightMapper.mapBack(fromValue.copyright));
            result.realmSet$coub(coubMapper.mapBack(fromValue.coub));
            result.realmSet$creator(userMapper.mapBack(fromValue.creator));
            result.realmSet$creationDate(fromValue.date_create);
            result.realmSet$isFeatured(fromValue.is_featured);
            result.realmSet$faststart(fromValue.fast_start);
            result.realmSet$gif(gifMapper.mapBack(fromValue.gif));
            result.realmSet$id(fromValue.id);
            result.realmSet$link(fromValue.link);
            result.realmSet$trackbackUrl(fromValue.trackbackUrl);
            result.realmSet$shareUrl(fromValue.shareUrl);
            result.realmSet$canBeBoosted(fromValue.canBeBoosted);
            result.realmSet$issueAt(fromValue.issueAt);
            result.realmSet$num(numMapper.mapBack(fromValue.num));
            result.realmSet$size(contentSizeMapper.mapBack(fromValue.size));
            result.realmSet$isRepublished(fromValue.is_republished);
            result.realmSet$isSmiled(fromValue.is_smiled);
            result.realmSet$isPinned(fromValue.is_pinned);
            result.realmSet$source(sourceMapper.mapBack(fromValue.source));
            result.realmSet$state(fromValue.state);
            result.realmSet$placeholderColor(fromValue.bg_color);
            result.realmSet$title(fromValue.title);
            result.realmSet$topLabel(fromValue.top_label);
            result.realmSet$type(fromValue.type);
            // The REST thumb goes through the same shared thumbMapper that map uses for the
            // reverse direction.
            result.realmSet$thumb(thumbMapper.mapBack(fromValue.thumb));
            result.realmSet$isUnsmiled(fromValue.is_unsmiled);
            result.realmSet$url(fromValue.url);
            result.realmSet$vine(vineMapper.mapBack(fromValue.vine));
            result.realmSet$video(videoMapper.mapBack(fromValue.video));
            result.realmSet$videoClip(videoClipMapper.mapBack(fromValue.video_clip));

            // A fresh RealmList is filled with Collections.addAll in array order, so the entity
            // gets its own list object. When tags is null the setter is never called, and the new
            // entity keeps its default.
            if (fromValue.tags != null) {
                RealmList<String> tags = new RealmList<>();
                Collections.addAll(tags, fromValue.tags);
                result.realmSet$tags(tags);
            }
            result.realmSet$shotStatus(fromValue.shot_status);
            result.realmSet$isHotShare(fromValue.is_hot_share);
            result.realmSet$isViewed(fromValue.isViewed);
            result.realmSet$visibility(fromValue.visibility);
            result.realmSet$publishAt(fromValue.publishAt);
            result.realmSet$description(fromValue.description);
            result.realmSet$lat(fromValue.lat);
            result.realmSet$lon(fromValue.lon);
            result.realmSet$engagementRate(fromValue.engagementRate);
            result.realmSet$engagementRateExplain(fromValue.engagementRateExplain);
        }
        return result;
    }
}
