/*
 * String constants naming each kind of gallery adapter item, which the mapper and item classes
 * compare against an item's type field; the annotation is kept only in source.
 */
package mobi.garlavel.gallery.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GalleryAdapterItemType {
    String TYPE_CONTENT = "TYPE_CONTENT";
    String TYPE_EXTRA = "TYPE_EXTRA";
    String TYPE_AD = "TYPE_AD";
    String TYPE_REPORT = "TYPE_REPORT";
    String TYPE_UNKNOWN = "TYPE_UNKNOWN";
    String TYPE_EXTRA_ELEMENT = "TYPE_EXTRA_ELEMENT";
    String TYPE_ONBOARDING_ASK_REVIEW = "TYPE_ONBOARDING_ASK_REVIEW";
}
