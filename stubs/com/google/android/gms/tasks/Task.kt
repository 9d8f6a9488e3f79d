// Stand-in for Google Play services' Task (not served): a task that is done when made, as the face
// detector stand-in hands it back. Listeners: success, failure, completion. Only the members the app calls.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task<TResult> internal constructor(private val result: TResult?, private val error: Exception?) {
    fun addOnSuccessListener(executor: Executor, listener: (TResult) -> Unit) = apply { if (result != null) executor.execute { listener(result) } }
    fun addOnFailureListener(listener: (Exception) -> Unit) = apply { if (error != null) listener(error) }
    fun addOnCompleteListener(executor: Executor, listener: (Task<TResult>) -> Unit) = apply { executor.execute { listener(this) } }
}
