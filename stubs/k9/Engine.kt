// Stand-in: obfuscated names of Glide 4 com.bumptech.glide.load.engine classes, handed on to the real library.
package k9

typealias j_2 = com.bumptech.glide.load.engine.DiskCacheStrategy
typealias q_2 = com.bumptech.glide.load.engine.GlideException
