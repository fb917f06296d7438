/*
 * Converts gallery adapter items to and from GalleryAdapterItemEntity records according to their
 * type. Both directions look up a per-type ItemParamsMapper in a map filled once in the
 * constructor, build a target object holding only the id and type, and then let that per-type
 * mapper copy the remaining fields. The per-type mappers are called through the raw interface, so
 * matching a type string to the right item class depends on the constructor entries and createItem
 * agreeing.
 */
package mobi.garlavel.gallery.adapter.data;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import javax.inject.Inject;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_AD;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_CONTENT;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_EXTRA;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_EXTRA_ELEMENT;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_ONBOARDING_ASK_REVIEW;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_REPORT;

@FragmentScope
public class GalleryAdapterItemMapper implements Mapper<GalleryAdapterItemEntity, GalleryAdapterItem> {

    /**
     * Keyed by GalleryAdapterItemType strings; each of the six supported types has exactly one
     * params mapper.
     */
    private final Map<String, ItemParamsMapper> paramsMappers = new ArrayMap<>();

    @Override
    @Nullable
    public GalleryAdapterItem map(@Nullable GalleryAdapterItemEntity galleryAdapterItemEntity) {
        if (galleryAdapterItemEntity == null) {
            return null;
        }

        //noinspection unchecked
        ItemParamsMapper itemParamsMapper = paramsMappers.get(galleryAdapterItemEntity.getType());
        // The item starts with only its id and type; for example, a TYPE_AD entity with id 7 first
        // becomes a bare ad item, and the ad params mapper then copies its flags and ad position.
        GalleryAdapterItem item = createItem(galleryAdapterItemEntity.getType(), galleryAdapterItemEntity.getId());

        //noinspection unchecked
        itemParamsMapper.map(galleryAdapterItemEntity, item);

        return item;
    }

    @Override
    @Nullable
    public GalleryAdapterItemEntity mapBack(@Nullable GalleryAdapterItem galleryAdapterItem) {
        if (galleryAdapterItem == null) {
            return null;
        }

        //noinspection unchecked
        ItemParamsMapper itemParamsMapper = paramsMappers.get(galleryAdapterItem.type);
        // Every field besides id and type starts null, so the per-type mapper fills only the
        // fields its item carries.
        GalleryAdapterItemEntity itemEntity = new GalleryAdapterItemEntity(galleryAdapterItem.id, galleryAdapterItem.type,
                null, null, null, null, null,
                null, null, null, null);

        //noinspection unchecked
        itemParamsMapper.mapBack(galleryAdapterItem, itemEntity);

        return itemEntity;
    }

    @Inject
    public GalleryAdapterItemMapper(ItemProjectElementParamsMapper itemProjectElementParamsMapper) {
        paramsMappers.put(TYPE_CONTENT, new ItemContentParamsMapper());
        paramsMappers.put(TYPE_EXTRA, new ItemExtraParamsMapper());
        paramsMappers.put(TYPE_AD, new ItemAdParamsMapper());
        paramsMappers.put(TYPE_REPORT, new ItemReportParamsMapper());
        // The extra-element mapper is injected because it needs a repository; the other mappers
        // are created here.
        paramsMappers.put(TYPE_EXTRA_ELEMENT, itemProjectElementParamsMapper);
        paramsMappers.put(TYPE_ONBOARDING_ASK_REVIEW, new ItemOnboardingAskReviewMapper());
    }

    private GalleryAdapterItem createItem(String itemType, long id) {
        switch (itemType) {
            case TYPE_CONTENT:
                return new GalleryAdapterContentItem(id);
            case TYPE_EXTRA:
                return new GalleryAdapterExtraItem(id);
            case TYPE_AD:
                return new GalleryAdapterAdItem(id);
            case TYPE_REPORT:
                return new GalleryAdapterReportItem(id);
            case TYPE_EXTRA_ELEMENT:
                return new GalleryAdapterExtraElementItem(id);
            case TYPE_ONBOARDING_ASK_REVIEW:
                return new GalleryAdapterItemOnboardingAskReview(id);
            default:
                // Any type without a case, such as TYPE_UNKNOWN, ends here with an exception.
                throw new IllegalArgumentException();
        }
    }
}
