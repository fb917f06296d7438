/*
 * One public int constant, inlined by the compiler wherever it is referenced.
 */
package compat.resources;

public final class SingleResourceId {
  public static final int value = 2131166465;
}
