/*
 * Has an empty body and adds nothing beyond com.google.protobuf.g1_2.
 */
package quasavel.v1;

public interface g2_2 extends com.google.protobuf.g1_2 {
}
