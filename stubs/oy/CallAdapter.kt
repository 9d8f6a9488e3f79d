// Stand-in: obfuscated name of Retrofit 2 retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory, handed on to the real library.
package oy

typealias h_2 = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
