/*
 * A KeysProvider implementation with no members of its own; every key comes from KeysProvider's
 * own definitions.
 */
package mobi.garlavel.secretKeeper

class WhlsmKeysProvider : KeysProvider
