/*
 * Hands out Retrofit service instances for two base URLs, each with its own converter, sharing one
 * lazily built HTTP client and RxJava2 call adapter. find builds from the business Retrofit and
 * get from the IM one, and both go through getOrCreate, which caches each instance by the
 * interface's simple name.
 */
package app.network

import app.core.ServiceLookup
import net.alsanix.GsonConverterFactory
import converter.ImConverterFactory
import error.HttpClientFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ServiceManager : ServiceLookup {

	private val imRetrofit by lazy {
		buildRetrofit("https://im-api.example/", ImConverterFactory.create())
	}

	private val ybsRetrofit by lazy {
		buildRetrofit("https://biz-api.example/", GsonConverterFactory.create())
	}

	private val serviceCache = HashMap<String, Any?>()

	override fun <T> find(service: Class<T>): T {
		// The prefix keeps find's key for an interface apart from get's key for the same one.
		return getOrCreate("$KEY_PREFIX${service.simpleName}") {
			ybsRetrofit.create(service)
		}
	}

	override fun <T> get(service: Class<T>): T {
		return getOrCreate(service.simpleName) {
			imRetrofit.create(service)
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <T: Any?> getOrCreate(key: String, create: () -> T): T {
		var t = serviceCache[key]
		// A null cached value counts as absent, so create runs again on the next lookup.
		if (t == null) {
			t = create()
			serviceCache[key] = t
		}
		return t as T
	}

	private val httpClient by lazy {
		HttpClientFactory().create()
	}

	fun buildRetrofit(baseUrl: String, converterFactory: retrofit2.Converter.Factory): Retrofit {
		return retrofit2.Retrofit.Builder()
			.client(httpClient)
			.baseUrl(baseUrl)
			.addConverterFactory(converterFactory)
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.build()
	}

	companion object {
		@Deprecated("")
		const val KEY_PREFIX = "ybs#"
	}
}
