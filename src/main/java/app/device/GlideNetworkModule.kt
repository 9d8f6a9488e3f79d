package app.device

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import error.HttpClientFactory
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide fetches pictures over OkHttp with the app's server setting, so a picture at a host the code
 * names comes from the same server as every other request (declared in the manifest).
 */
class GlideNetworkModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = HttpClientFactory.pointAtServer(OkHttpClient.Builder()).build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
