/*
 * Realm accessors for meme experience: rank and badgeUrl strings, int days and nextMilestone, and
 * the badge Size, each read and written through realmGet$ and realmSet$ methods.
 */
package io.realm;

import mobi.garlavel.data.entity.Size;

public interface mobi_garlavel_data_entity_UserMemeExperienceRealmProxyInterface {
    public String realmGet$rank();
    public void realmSet$rank(String value);
    public String realmGet$badgeUrl();
    public void realmSet$badgeUrl(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public int realmGet$nextMilestone();
    public void realmSet$nextMilestone(int value);
    public Size realmGet$badgeSize();
    public void realmSet$badgeSize(Size value);
}
