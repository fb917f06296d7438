/*
 * Source-only annotation holding int codes for the request direction: initial, next and previous.
 */
package co.milavia.bricks.nets.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestDirection {

    int REQUEST_INIT    = 0;

    int REQUEST_NEXT    = 1;

    int REQUEST_PREV    = -1;
}
