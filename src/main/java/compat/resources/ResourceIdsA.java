/*
 * Four public int constants; as compile-time constants, their values are inlined into every class
 * that references them.
 */
package compat.resources;

public final class ResourceIdsA {

    public static final int firstResId            = 2130969783;
    public static final int fourthResId            = 2130970299;
    public static final int secondResId            = 2130969951;
    public static final int thirdResId            = 2130970297;
}
