/*
 * Serializable group of six optional UserSocial entries. Each field is null when its key is
 * absent.
 */
package mobi.garlavel.rest.content;

import java.io.Serializable;

public class UserSocials implements Serializable {
    public UserSocial fb;
    public UserSocial tw;
    public UserSocial ggl;
    public UserSocial vk;
    public UserSocial apple;
    public UserSocial ok;
}
