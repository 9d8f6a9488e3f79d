// Stand-in: obfuscated and renamed names of Glide 4 com.bumptech.glide.request.target classes, handed on to the real library.
package ca

typealias Target<R> = com.bumptech.glide.request.target.Target<R>
typealias f_2<T, Z> = com.bumptech.glide.request.target.CustomViewTarget<T, Z>
typealias n_2<Z> = com.bumptech.glide.request.target.CustomTarget<Z>
