/*
 * One public int constant, inlined by the compiler wherever it is referenced.
 */
package view.ids;

public final class ResourceIdsC {

    public static final int idValue = 2131364706;

}
