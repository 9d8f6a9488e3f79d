/*
 * A process-wide event bus. post pushes any object through one serialized PublishSubject, and
 * observeEvents or toObservable give subscribers the events posted after they subscribe,
 * optionally filtered by type. bind groups subscriptions into one CompositeDisposable per key, and
 * unbind disposes that group and forgets the key.
 */
package app.util2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {

    // Other spellings callers use for this object.
    val instance: RxBus
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): RxBus = this

    /**
     * toSerialized lets post be called from several threads without overlapping onNext calls.
     * PublishSubject keeps no history, so late subscribers miss earlier posts.
     */
    val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    // Other spellings callers use for the subject.
    val source: Subject<Any> get() = subject

    @JvmName("subject2")
    fun getSubject(): Subject<Any> = subject

    fun toObservable(): Observable<Any> = subject

    /**
     * Groups are keyed by the bind key's toString, so two keys with equal toString share one
     * group.
     */
    private val composites by lazy { HashMap<String,CompositeDisposable>() }

    private fun addComposite(key:String, disposable: Disposable){
        var composite = composites.get(key)
        if(composite == null){
            composite = CompositeDisposable()
            composites.put(key, composite)
        }
        composite.add(disposable)
    }

    private fun removeComposite(key: String){
        composites.get(key)?.let {
            // Disposing cancels every subscription in the group. Unbinding an unknown key does
            // nothing, and a later bind with the same key starts a fresh composite.
            it.dispose()
            composites.remove(key)
        }
    }

    inline fun <reified T> observeEvents(): Observable<T>{
        // ofType both filters and casts, so events of subclasses of T also pass.
        return subject.ofType(T::class.java)
    }

    fun post(obj: Any){ subject.onNext(obj) }

    fun bind(key:Any, disposable: Disposable){
        addComposite(key.toString(), disposable)
    }

    fun unbind(key:Any){
        removeComposite(key.toString())
    }

}
