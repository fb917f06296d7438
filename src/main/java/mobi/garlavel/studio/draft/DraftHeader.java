/*
 * Header naming a draft's body kind and a version number.
 */
package mobi.garlavel.studio.draft;

public class DraftHeader {

    public String type;
    public int version;

}
