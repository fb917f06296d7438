/*
 * Holds a user's meme experience: a rank string, a badge image URL with its Size, a day count and
 * the next milestone value. No field gets a default, so badgeSize is null on a new instance. There
 * is no primary key, so Realm cannot match one of these to an existing row.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_UserMemeExperienceRealmProxyInterface;

public class UserMemeExperience extends RealmObject
        implements mobi_garlavel_data_entity_UserMemeExperienceRealmProxyInterface {
    public String rank;
    public String badgeUrl;
    /**
     * days and nextMilestone are plain ints, and nothing checks that one is below the other. For
     * example, days 30 with nextMilestone 50 is stored exactly as given.
     */
    public int days;
    public int nextMilestone;
    public Size badgeSize;

    public UserMemeExperience() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$rank(String rank) {
        this.rank = rank;
    }

    @Override
    public String realmGet$badgeUrl() {
        return badgeUrl;
    }

    @Override
    public void realmSet$badgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public int realmGet$nextMilestone() {
        return nextMilestone;
    }

    @Override
    public void realmSet$nextMilestone(int nextMilestone) {
        this.nextMilestone = nextMilestone;
    }

    @Override
    public Size realmGet$badgeSize() {
        return badgeSize;
    }

    @Override
    public void realmSet$badgeSize(Size badgeSize) {
        this.badgeSize = badgeSize;
    }
}
