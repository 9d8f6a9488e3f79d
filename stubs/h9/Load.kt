// Stand-in: obfuscated names of Glide 4 com.bumptech.glide.load classes, handed on to the real library.
package h9

typealias a_2 = com.bumptech.glide.load.DataSource
typealias b_2 = com.bumptech.glide.load.DecodeFormat
typealias g_2<T> = com.bumptech.glide.load.MultiTransformation<T>
