// Stand-in: renamed name of Retrofit 2 retrofit2.Call, handed on to the real library.
package http

typealias ApiCall<T> = retrofit2.Call<T>
