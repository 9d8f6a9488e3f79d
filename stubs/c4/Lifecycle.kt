// Stand-in: obfuscated and renamed names of androidx.lifecycle (DefaultLifecycleObserver,
// LifecycleOwner), handed on to the real library.
package c4

typealias Disposable = androidx.lifecycle.DefaultLifecycleObserver
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
