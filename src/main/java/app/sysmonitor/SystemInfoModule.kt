package app.sysmonitor

/**
 * The SystemInfo module interface. 
 */
interface SystemInfoModule {
  /**
   * Called on every resume, and stop on every pause, so both may run many times.
   */
  fun start()
  fun stop()
}
