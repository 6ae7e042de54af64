/*
 * Passes a block wrapping the source to runWithTimeout, limit 10000L.
 */
package unnamed

suspend fun delayedTask(source: TaskSource): Any? {
    val task = TimedBlock(source, null)
    return runWithTimeout(10000L, task)
}
