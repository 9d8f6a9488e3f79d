/*
 * Cancel handler remembering a segment and index; onCancel cancels that index in the segment,
 * ignoring the cause.
 */
package coroutines.sync

import coroutines.CancelHandler

class SemaphoreAcquisitionHandler(
    private val segment: PopupMenu,
    private val index: Int
) : CancelHandler() {
    override fun onCancel(cause: Throwable?) {
        segment.cancel(index)
    }

    override fun toString(): String =
            "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
