/*
 * Serializable linked account entry: id, nick, link and a hidden flag.
 */
package mobi.garlavel.rest.content;

import java.io.Serializable;

public class UserSocial implements Serializable {
    public String id;
    public String nick;
    public String link;
    public boolean is_hidden;
}
