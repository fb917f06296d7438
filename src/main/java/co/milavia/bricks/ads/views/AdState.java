/*
 * String constants naming ad states; the source-only annotation marks String parameters meant to
 * hold one of them.
 */
package co.milavia.bricks.ads.views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdState {
    String IDLE = "IDLE";
    String LOADING = "LOADING";
    String FAILED = "FAILED";
    String LOADED = "LOADED";
    String SHOWN = "SHOW";
}
