/*
 * Declares the names of the shareable element kinds as string constants on an annotation type;
 * with SOURCE retention the annotation leaves no trace in compiled classes.
 */
package mobi.garlavel.social.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    String SHARE_ELEMENT_IMAGE = "SHARE_ELEMENT_IMAGE";
    String SHARE_ELEMENT_CONTENT = "SHARE_ELEMENT_CONTENT";
    String SHARE_ELEMENT_COMPILATION = "SHARE_ELEMENT_COMPILATION";
    String SHARE_ELEMENT_COMMENT = "SHARE_ELEMENT_COMMENT";
    String SHARE_ELEMENT_LINK = "SHARE_ELEMENT_LINK";
}
