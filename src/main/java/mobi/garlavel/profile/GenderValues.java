/*
 * Source-only annotation whose constants give the allowed gender strings: male, female and other.
 */
package mobi.garlavel.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GenderValues {

    String MALE = "male";
    String FEMALE = "female";
    String OTHER = "other";
}
