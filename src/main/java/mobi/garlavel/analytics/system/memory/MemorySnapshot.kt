/*
 * Alias so this package can name app.memory.MemorySnapshot directly.
 */
package mobi.garlavel.analytics.system.memory

typealias MemorySnapshot = app.memory.MemorySnapshot
