/*
 * Int view-type constants for gallery list rows, grouped by hundreds because GalleryViewTypeUtils
 * classifies a type by viewType / 100. The 0xx to 2xx values count as content, 1xx also count as
 * video, 3xx are inline elements and 4xx are extra items. The values 500, 600 and 700 fall in none
 * of those groups. SOURCE retention keeps the annotation out of class files.
 */
package mobi.garlavel.gallery.items.recycleview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GalleryItemViewType {
    int UNKNOWN = 0;
    int POSTER_CONTENT = 2;
    int GIF_CONTENT = 3;
    int EXO_CONTENT = 100;
    int EXO_AV_CONTENT = 101;
    int EXO_COPYRIGHT_AV_CONTENT = 102;
    int YOUTUBE_VIDEO_CONTENT = 200;
    int ELEMENTS_EMAIL_VERIFICATION = 300;
    int ELEMENTS_TRENDING_COMMENTS = 301;
    int ELEMENTS_MAP = 302;
    int ELEMENTS_USERS_TOP = 303;
    int ELEMENT_ASK_TO_SMILE = 304;
    int ELEMENTS_EXPLAIN_UNREADS = 305;
    int ELEMENTS_CREATE_PROFILE = 306;
    int ELEMENTS_UPLOAD_CONTENT = 307;
    int ELEMENTS_TOP_CREATORS = 308;
    int ELEMENTS_OPEN_CHATS_V2 = 309;
    int ELEMENTS_GARLAVEL_X_TRANSITION = 310;
    int ELEMENTS_MONEY_OFFER_USER = 311;
    int ELEMENTS_MONEY_OFFER_INSTAGRAM = 312;
    int ELEMENTS_WALLET_PERSONAL_PRODUCTS = 313;
    int ELEMENTS_QUIZ = 314;
    int COLLECTIVE_ANNOUNCEMENT = 401;
    int REPORT = 500;
    int NATIVE_AD = 600;
    int ONBOARDING_ASK_REVIEW = 700;
}
