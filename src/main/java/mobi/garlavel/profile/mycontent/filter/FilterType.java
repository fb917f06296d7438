/*
 * String keys for content filter types; SOURCE retention means the annotation is dropped after
 * compilation.
 */
package mobi.garlavel.profile.mycontent.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FilterType {
    String SHOT_STATUS = "shot_status";
    String IS_ABUSED = "is_abused";

}
