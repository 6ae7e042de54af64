/*
 * Passes the uri and input event to the registrar's delegate.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

suspend fun HandleInputEventJob(handler: AttributionRegistrar, uri: Uri, event: InputEvent) {
    handler.delegate.registerEvent(uri, event)
}
