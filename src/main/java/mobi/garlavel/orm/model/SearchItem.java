/*
 * Holds one search history entry: a type code, the query text, an access time and an optional
 * user, set through the constructor or setters without any checks.
 */
package mobi.garlavel.orm.model;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.User;

public class SearchItem {

    /**
     * Codes 1 to 3 are the only ones defined here, but the constructor and setType accept any int.
     */
    public static final int TYPE_USER = 1;

    public static final int TYPE_TAG = 2;

    public static final int TYPE_CHANNEL = 3;

    protected long accessTime;

    protected String query;

    protected int type;

    @Nullable
    protected String permalink;

    @Nullable
    private User user;

    /**
     * Leaves type at 0, which matches none of the TYPE_ constants, and leaves query null until a
     * setter runs.
     */
    public SearchItem() {
    }

    public SearchItem(int type, String query, long accessTime) {
        this.type = type;
        this.query = query;
        this.accessTime = accessTime;
    }

    public long getAccessTime() {
        return accessTime;
    }

    /**
     * Returns the User stored by setProfileData, or null if none was set.
     */
    @Nullable
    public User getProfileData() {
        return user;
    }

    public String getQuery() {
        return query;
    }

    public int getType() {
        return type;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setProfileData(@Nullable User user) {
        this.user = user;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setType(int type) {
        this.type = type;
    }

}
