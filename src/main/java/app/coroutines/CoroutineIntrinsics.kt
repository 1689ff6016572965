package app.coroutines

public object CoroutineIntrinsics {

    /**
     * Returns the [CoroutineSingletons.COROUTINE_SUSPENDED] sentinel value.
     */
    @JvmStatic
    public fun getCOROUTINE_SUSPENDED(): Any = CoroutineSingletons.COROUTINE_SUSPENDED
}
