package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The clipboard check of ClipboardLinkChecker, run in the owner's lifecycle scope. */
class ClipboardLinkCoroutine(private val checker: ClipboardLinkChecker, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.fetchClipboardLink()
    }
}
