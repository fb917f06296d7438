/*
 * Upload response that wraps the resulting UserPhoto.
 */
package mobi.garlavel.rest.content;

public class UploadedPhoto {
    public UserPhoto photo;
}
