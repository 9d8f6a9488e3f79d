package app.network

import app.core.ServiceLookup
import converter.GsonResponseBodyConverterFactory
import converter.ImConverterFactory
import error.HttpClientFactory
import ny.f_2
import ny.y_2
import oy.h_2

class ServiceManager : ServiceLookup {

	private val imRetrofit by lazy {
		buildRetrofit("https://im-api.example/", ImConverterFactory.create())
	}

	private val ybsRetrofit by lazy {
		buildRetrofit("https://biz-api.example/", GsonResponseBodyConverterFactory.create())
	}

	private val serviceCache = HashMap<String, Any?>()

	override fun <T: Any> find(service: Class<T>): T? {
		// The prefix keeps services made on the biz client apart from services of the same class
		// made by get.
		return getOrCreate("$KEY_PREFIX${service.simpleName}") {
			ybsRetrofit.g(service)
		}
	}

	override fun <T: Any> get(service: Class<T>): T {
		return getOrCreate(service.simpleName) {
			imRetrofit.g(service)
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <T: Any?> getOrCreate(key: String, create: () -> T): T {
		var t = serviceCache[key]
		// A null from create is never stored, so create runs again on the next call.
		if (t == null) {
			t = create()
			serviceCache[key] = t
		}
		return t as T
	}

	private val httpClient by lazy {
		HttpClientFactory().create()
	}

	fun buildRetrofit(baseUrl: String, converterFactory: f_2.a_2): y_2 {
		return y_2.b_2()
			.j(httpClient)
			.c(baseUrl)
			.b(converterFactory)
			.a(h_2.d())
			.f()
	}

	companion object {
		@Deprecated("")
		const val KEY_PREFIX = "ybs#"
	}
}
