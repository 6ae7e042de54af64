/*
 * Releases the current slot node, which must be a LifecycleCallback or the cast throws.
 */
package unnamed

object NodeLifecycleApplier : NodeBase(0, 0, 3) {

    override fun execute(applier: NodeApplier, slots: SlotEditor, tracker: RememberTracker, context: OperationContext) {
        val tag = slots.currentNode()
        (tag as LifecycleCallback).release()
    }

}
