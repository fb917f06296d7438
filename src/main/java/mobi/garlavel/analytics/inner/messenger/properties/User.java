/*
 * Identifies a messenger user by id alone; the field is public, final and set once by the
 * constructor.
 */
package mobi.garlavel.analytics.inner.messenger.properties;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class User {

    @SerializedName("id")
    public final String id;

    public User(String id) {
        this.id = id;
    }
}
