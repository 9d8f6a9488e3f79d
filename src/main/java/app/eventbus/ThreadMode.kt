package app.eventbus

/**
 * Picked per handler through Subscribe.threadMode; RxEventBus maps each value to the scheduler its
 * stream is observed on.
 */
enum class ThreadMode {
    /**
     * Event handling is performed on the same thread where the event was
     * posted.
     * This is the default.
     */
    CURRENT_THREAD,

    /**
     * Event handling is performed on main thread specially. AndroidSchedulers.mainThread()
     */
    MAIN,

    /**
     * Event handling is performed in a new background thread
     */
    NEW_THREAD
}
