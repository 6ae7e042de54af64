package unnamed

/**
 * Replaces only this owner's axis component of target with whatever velocity the fling leaves
 * unconsumed.
 */
suspend fun AnimateOffsetJob(scope: ScrollingScope, owner: AnimatableState, target: AnimatableValue, direction: Long) {
    val flingScope = OwnerScrollScope(owner, scope)
    val animator = owner.flingAnimator
    val previous = target.value
    // adjustSign is applied before the fling and again to its result.
    val initial = owner.adjustSign(if (owner.direction == Direction.Horizontal) VelocityMath.x(direction) else VelocityMath.y(direction))
    val remaining = owner.adjustSign(animator.fling(flingScope, initial))
    // Only the component along the owner's axis is replaced; the last argument is the defaults mask.
    target.value = if (owner.direction == Direction.Horizontal) VelocityMath.copy(previous, remaining, 0.0f, 2) else VelocityMath.copy(previous, 0.0f, remaining, 1)
}
