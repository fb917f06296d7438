/*
 * Sealed Parcelable root, so its subtypes can be put into Bundles and Intents.
 */
package mobi.garlavel.gallery_new.auth

import android.os.Parcelable

sealed class GalleryAuthData : Parcelable
