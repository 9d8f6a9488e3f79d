/*
 * Base presenter that holds its attached view, returns a do-nothing proxy in place of the view
 * while detached, and builds its model lazily. attach stores the view and records the MvpView
 * interfaces its class hierarchy declares. view then returns the real view, or a Proxy built from
 * those interfaces whose calls log and return defaults; the proxy is cached until the next attach.
 * The volatile fields make a write from one thread visible to readers on other threads.
 */
package app.mvp

import app.util2.DebugLog
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.jvm.Volatile
import mvp.MvpModel
import mvp.MvpView
import mvp.Presenter

abstract class BasePresenter<V : MvpView, M : MvpModel> : Presenter {

    // 记录当前绑定的 View，attach 时设置，detach 时置空
    @Volatile var attachedView: V? = null
        private set

    /**
     * The attached view; while detached, a proxy of its view interfaces whose calls do nothing.
     */
    val view: V
        /**
         * Lookup order: the attached view, then the cached proxy, then a new proxy that is stored
         * in cachedView.
         */
        @JvmName("requireView")
        get() = attachedView ?: cachedView ?: createDetachedView().also { cachedView = it }

    /**
     * Null until the first attach, and in that case the proxy implements only MvpView.
     */
    internal var viewInterfaces: Array<Class<*>>? = null

    @Volatile
    internal var cachedView: V? = null

    /**
     * Walks the class and its superclasses up to Object and keeps each directly declared interface
     * that is MvpView or extends it; interfaces reached only through other interfaces are not
     * followed. Example: LoginActivity implements LoginView and extends BaseMvpActivity, which
     * implements MvpView, giving [LoginView, MvpView].
     */
    private fun collectViewInterfaces(clazz: Class<*>?): Array<Class<*>> {
        var current = clazz
        // 使用 LinkedHashSet 去重，保持插入顺序
        val interfaces = LinkedHashSet<Class<*>>()
        while (current != null && current != Any::class.java) {
            current.interfaces.forEach { itf ->
                if (MvpView::class.java.isAssignableFrom(itf)) {
                    interfaces.add(itf)
                }
            }
            current = current.superclass
        }
        // This fallback ensures Proxy always receives at least one interface.
        if (interfaces.isEmpty()) {
            interfaces.add(MvpView::class.java)
        }
        return interfaces.toTypedArray()
    }

    //是否绑定了View
    fun hasView(): Boolean = attachedView != null

    //当前绑定 View 的类名, 未绑定时为 "null"
    fun getViewName(): String = attachedView?.javaClass?.simpleName ?: "null"

    @Suppress("unused")
    @Deprecated("请使用 getViewOrNull() or safeView")
    fun getView(): V = attachedView as V

    // 当前绑定的 View, 未绑定时为 null
    fun safeView(): V? = attachedView

    /**
     * Same result as safeView: the attached view or null, never the proxy.
     */
    fun refreshUserInfo(): V?  = attachedView

    @Suppress("unused")
    fun setView(view: V?) { this.attachedView = view }

    @Suppress("unused")
    protected fun ifViewAttached(block: V.() -> Unit) {
        // The block runs only while a real view is attached and never on the proxy.
        refreshUserInfo()?.let(block)
    }

    /**
     * createModel runs on the first read of model, not when the presenter is constructed.
     */
    val model: M by lazy { createModel() }

    protected abstract fun createModel(): M

    override fun attach(view: MvpView) {
        @Suppress("UNCHECKED_CAST")
        this.attachedView = view as V
        // The detached proxy takes the interfaces of the last attached view.
        viewInterfaces = collectViewInterfaces(view.javaClass)
        // Dropping the cached proxy makes the next detached read of view rebuild it from the new
        // interface list.
        cachedView = null
    }

    /**
     * viewInterfaces and cachedView are kept, so after detach view returns a proxy for the last
     * attached view's interfaces.
     */
    override fun detach() { this.attachedView = null }

    // 创建空壳 View 的 Proxy，调用其方法时只记录日志并返回默认值
    private fun createDetachedView(): V {
        val interfaces = viewInterfaces ?: arrayOf(MvpView::class.java)
        // Uses the class loader of the first interface, falling back to the presenter's own.
        val loader = interfaces.firstOrNull()?.classLoader ?: javaClass.classLoader
        val presenterTag = javaClass.simpleName
        val handler = DetachedViewHandler(presenterTag)
        // A view with several MvpView interfaces is logged as a warning each time a proxy is
        // built.
        if (interfaces.size > 1) {
            DebugLog.warn(
                "MvpPresenter[${javaClass.simpleName}] view detached, proxy only implements " +
                        interfaces.joinToString(", ")
            )
        }
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(loader, interfaces, handler) as V
    }

    private class DetachedViewHandler(private val presenterName: String) : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            // Object methods are answered here so that logging, comparing or hashing the proxy
            // skips the log-and-default path; equals is identity with the first argument.
            return when (method.name) {
                "toString" -> "DetachedView(of=$presenterName)"
                "equals" -> proxy === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> {
                    DebugLog.debug("MvpPresenter[$presenterName] view detached, skip ${method.name}()")
                    defaultValueFor(method.returnType)
                }
            }
        }

        /**
         * Primitive return types get zero, false or the null character, because a proxy returning
         * null for a primitive would fail on unboxing; String gets an empty string, and boxed and
         * other object types get null.
         */
        private fun defaultValueFor(type: Class<*>): Any? = when (type) {
            Void.TYPE -> null
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Short.TYPE -> 0.toShort()
            java.lang.Byte.TYPE -> 0.toByte()
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Character.TYPE -> '\u0000'
            String::class.java -> ""
            else -> {
                // Set is tested before Collection, so a Set return type gets emptySet, while a
                // plain Collection gets emptyList.
                when {
                    List::class.java.isAssignableFrom(type) -> emptyList<Any?>()
                    Set::class.java.isAssignableFrom(type) -> emptySet<Any?>()
                    Map::class.java.isAssignableFrom(type) -> emptyMap<Any?, Any?>()
                    Collection::class.java.isAssignableFrom(type) -> emptyList<Any?>()
                    else -> null
                }
            }
        }
    }
}
