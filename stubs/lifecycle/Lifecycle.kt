// Stand-in: renamed names of androidx.lifecycle's DefaultLifecycleObserver and LifecycleOwner, handed on to the real library.
package lifecycle

typealias Disposable = androidx.lifecycle.DefaultLifecycleObserver
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
