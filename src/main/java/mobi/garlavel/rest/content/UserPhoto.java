/*
 * Serializable avatar data: background color, URL and a thumb that starts as a new AvatarThumb.
 */
package mobi.garlavel.rest.content;

import java.io.Serializable;

public class UserPhoto implements Serializable {
    public String bg_color;
    public String url;
    public AvatarThumb thumb = new AvatarThumb();
}
