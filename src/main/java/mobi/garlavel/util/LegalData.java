/*
 * Contract for five non-null strings, three of them named as links, so callers never need to
 * null-check these values.
 */
package mobi.garlavel.util;

import androidx.annotation.NonNull;

public interface LegalData {

    @NonNull
    String getTosLink();

    @NonNull
    String getAboutGiveawayLink();

    @NonNull
    String getPrivacyLink();

    @NonNull
    String getUserEmail();

    @NonNull
    String getContactSupport();
}
