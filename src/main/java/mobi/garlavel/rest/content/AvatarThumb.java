/*
 * Holds three avatar thumbnail URL strings, named by size; any of them may be null.
 */
package mobi.garlavel.rest.content;

import java.io.Serializable;

public class AvatarThumb implements Serializable {
    public String small_url;
    public String medium_url;
    public String large_url;
}
