/*
 * Holds a fixed pair of a long id and a type string for gallery adapter entries; the one-argument
 * constructor draws the id from the shared random source, and the two-argument one keeps a given
 * id.
 */
package mobi.garlavel.gallery.adapter.data;

import app.mainthread.RandomProvider;

import co.milavia.bricks.DontObfuscate;

@DontObfuscate
public class GalleryAdapterItem {

    public final long id;
    public final String type;

    public GalleryAdapterItem(String type) {
        this.id = RandomProvider.getRandom().nextLong();
        this.type = type;
    }

    public GalleryAdapterItem(long id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String toString() {
        return "GalleryAdapterItem{" +
                "id=" + id +
                ", type='" + type + '\'' +
                '}';
    }
}
