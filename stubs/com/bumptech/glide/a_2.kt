// Stand-in: obfuscated name of com.bumptech.glide.Glide, handed on to the real library.
package com.bumptech.glide

typealias a_2 = Glide
