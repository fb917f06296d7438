/*
 * Decides whether a gallery item gets an overlay, from the item's type string and a footer flags
 * bitmask, and wraps the answer in an immutable State holding one boolean. The nested Factory is
 * the only builder shown, and its private constructor leaves it usable only through the static
 * create().
 */
package mobi.garlavel.gallery.decorations;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class State {

    public final boolean mHasOverlay;

    public State(boolean hasOverlay) {
        mHasOverlay = hasOverlay;
    }

    public static class Factory {
        private Factory() {
        }

        // Flag bit 2 suppresses the overlay
        public static State create(@Nullable GalleryAdapterItem item, int feedFooterDecorationFlags) {
            // The default is no overlay, so a null item or any unlisted type returns this state
            // unchanged.
            State state = new State(false);
            if (item == null) {
                return state;
            }
            if (TextUtils.equals("TYPE_AD", item.type)
                    || TextUtils.equals("TYPE_CONTENT", item.type)) {
                // With flags 3 the bit with value 2 is set, so the overlay is off; with flags 1 it
                // is clear, so the overlay is on.
                state = new State((feedFooterDecorationFlags & 2) == 0);
            } else if (TextUtils.equals("TYPE_EXTRA_ELEMENT", item.type)) {
                state = new State((feedFooterDecorationFlags & 2) == 0);
            } else if (TextUtils.equals("TYPE_EXTRA", item.type)
                    && item instanceof GalleryAdapterFakeSmileProvider
                    && ((GalleryAdapterFakeSmileProvider) item).isSupportedSmileUnsmile()) {
                // TYPE_EXTRA qualifies only when the item is a GalleryAdapterFakeSmileProvider
                // that reports smile support; otherwise it keeps the default.
                state = new State((feedFooterDecorationFlags & 2) == 0);
            }
            return state;
        }
    }
}
