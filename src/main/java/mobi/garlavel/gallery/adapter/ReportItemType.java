package mobi.garlavel.gallery.adapter;

import co.milavia.bricks.DontObfuscate;

import qt.c_2;

/**
 * Kept under its declared names; each constant carries a c_2 string equal to its own name.
 */
@DontObfuscate
public enum ReportItemType {
    @c_2("EMPTY")
    EMPTY,
    @c_2("ERROR")
    ERROR
}
