// Stand-in for the Smaato SDK core utilities (com.smaato.sdk.core.util, not served here): the helpers that the copied Smaato unified-bidding classes call.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
