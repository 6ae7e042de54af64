/*
 * Runs the action with a collector pairing the block and the scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun withContextCoroutine(action: suspend (ContextCheckedCollector) -> Unit, block: ValueCollector, result: CoroutineScope) {
    val context = ContextCheckedCollector(block, result.coroutineContext)
    action(context)
}
