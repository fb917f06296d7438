/*
 * Holds connection settings: connect and read timeouts of 100,000 ms by default and hooks that
 * take HTTP and HTTPS connections, with private setters.
 */
package http.engine

import fz.f_2
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

public class EngineConfig : f_2() {
    public var connectTimeoutMillis: Int = 100_000
        private set
    public var readTimeoutMillis: Int = 100_000
        private set
    public var httpsConfigurer: (HttpsURLConnection) -> Unit = { }
        private set
    public var httpConfigurer: HttpURLConnection.() -> Unit = { }
        private set
}
