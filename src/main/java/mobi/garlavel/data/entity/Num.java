/*
 * Realm model holding seven public int counters for a content item. Each counter has a realmGet$
 * and realmSet$ pair, and on a plain instance these simply read or write the field.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Num extends RealmObject {

    public int comments;
    public int replies;
    public int republished;
    public int smiles;
    public int guestSmiles;
    public int unsmiles;
    public int views;

    /**
     * A Realm proxy instance has its Realm context injected during construction; a plain Num skips
     * this and keeps its values only in its own fields.
     */
    public Num() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$comments() {
        return comments;
    }

    public void realmSet$comments(int comments) {
        this.comments = comments;
    }

    public int realmGet$replies() {
        return replies;
    }

    public void realmSet$replies(int replies) {
        this.replies = replies;
    }

    public int realmGet$republished() {
        return republished;
    }

    public void realmSet$republished(int republished) {
        this.republished = republished;
    }

    public int realmGet$smiles() {
        return smiles;
    }

    public void realmSet$smiles(int smiles) {
        this.smiles = smiles;
    }

    public int realmGet$guestSmiles() {
        return guestSmiles;
    }

    public void realmSet$guestSmiles(int guestSmiles) {
        this.guestSmiles = guestSmiles;
    }

    public int realmGet$unsmiles() {
        return unsmiles;
    }

    public void realmSet$unsmiles(int unsmiles) {
        this.unsmiles = unsmiles;
    }

    public int realmGet$views() {
        return views;
    }

    public void realmSet$views(int views) {
        this.views = views;
    }
}
