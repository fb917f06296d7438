/*
 * A draft: a header plus a body whose class header.type selects.
 */
package mobi.garlavel.studio.draft;

public class Draft {

    public DraftHeader header;
    public Object body;
}
