/*
 * Follows one pressed pointer through a gesture. After the first press it stores that pointer's id
 * and position in the tracker. On each main-pass event it keeps the same pointer while it stays
 * pressed, and otherwise switches to the first pressed pointer. Once no pointer is pressed it
 * clears the id and returns.
 */
package unnamed

import java.util.ArrayList

suspend fun activeEntrySync(source: PointerTracker, result: PointerEventScope) {
    val sync = result.awaitFirstPress()
    source.activePointerId = PointerKey(sync.id)
    source.lastPosition = PackedPosition(sync.position)
    var event = result.awaitEvent(EventPass.Main)
    while (true) {
        val entries = event.changes as List<PointerChange>
        val active = ArrayList<PointerChange>(entries.size)
        var index = 0
        while (index < entries.size) {
            val entry = entries[index]
            if (entry.pressed) {
                active.add(entry)
            }
            index++
        }
        var selected: PointerChange? = null
        var candidateIndex = 0
        while (candidateIndex < active.size) {
            val candidate = active[candidateIndex]
            val current = source.activePointerId
            if (current == null || candidate.id != current.value) {
                candidateIndex++
                continue
            }
            selected = candidate
            break
        }
        if (selected == null) {
            selected = active.firstOrNull()
        }
        if (selected != null) {
            source.activePointerId = PointerKey(selected.id)
            source.lastPosition = PackedPosition(selected.position)
        }
        // The emptiness check runs after the update, so lastPosition keeps the last pressed
        // sample.
        if (active.isEmpty()) {
            source.activePointerId = null
            return
        }
        event = result.awaitEvent(EventPass.Main)
    }
}
