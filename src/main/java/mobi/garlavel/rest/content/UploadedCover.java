/*
 * Uploaded cover result: image URL and background color.
 */
package mobi.garlavel.rest.content;

public class UploadedCover {
    public String url;
    public String bg_color;
}
