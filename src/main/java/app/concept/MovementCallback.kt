package app.concept

/** A tapped movement row (its icon view for the shared transition, and the movement's id): [MovementCallbackVO]. */
typealias MovementCallback = MovementCallbackVO
