/*
 * Realm model holding an int width and height, read and written through the realmGet$/realmSet$
 * pairs. Both start at 0 because the constructor only injects the proxy context and sets no
 * values.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_SizeRealmProxyInterface;

public class Size extends RealmObject implements mobi_garlavel_data_entity_SizeRealmProxyInterface {

    public int width;
    public int height;

    public Size() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

}
