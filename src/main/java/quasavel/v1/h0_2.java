/*
 * Declares no members of its own; it only extends com.google.protobuf.g1_2.
 */
package quasavel.v1;

public interface h0_2 extends com.google.protobuf.g1_2 {
}
