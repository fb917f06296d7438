/*
 * An exception that carries only a message, with no cause attached.
 */
package p.haeg.adapter

class SdkException(message: String) : Exception(message)
