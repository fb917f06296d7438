/*
 * Caption draft body: text, image bytes and a caption height.
 */
package mobi.garlavel.studio.draft.caption;

public class DraftCaption {

    public String text;
    public byte[] src;
    public int captionHeight;

}
