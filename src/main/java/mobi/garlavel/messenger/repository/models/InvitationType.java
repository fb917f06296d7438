/*
 * String constants for invitation states; SOURCE retention means the annotation is not kept in
 * compiled classes.
 */
package mobi.garlavel.messenger.repository.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InvitationType {
    String NONE = "NONE";
    String JOINED = "JOINED";
    String INVITED = "INVITED";
}
