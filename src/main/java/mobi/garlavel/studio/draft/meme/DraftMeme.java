/*
 * Mutable holder of three strings that DraftMemeTemplate converts to and from a MessagePack map.
 */
package mobi.garlavel.studio.draft.meme;

public class DraftMeme {

    public String top_text;
    public String bottom_text;
    public String base_id;

}
