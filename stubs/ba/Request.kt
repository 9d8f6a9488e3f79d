// Stand-in: obfuscated names of Glide 4 com.bumptech.glide.request classes, handed on to the real library.
package ba

typealias h_2<R> = com.bumptech.glide.request.RequestListener<R>
typealias i_2 = com.bumptech.glide.request.RequestOptions
