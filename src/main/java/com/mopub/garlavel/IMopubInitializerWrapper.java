/*
 * A callback with one run method that takes no arguments and returns nothing.
 */
package com.mopub.garlavel;

public interface IMopubInitializerWrapper {

    void run();
}
