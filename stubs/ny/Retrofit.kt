// Stand-in: obfuscated names of Retrofit 2 (retrofit2.*), handed on to the real library.
package ny

typealias y_2 = retrofit2.Retrofit
typealias b_2<T> = retrofit2.Call<T>
typealias d_2<T> = retrofit2.Callback<T>
typealias x_2<T> = retrofit2.Response<T>
typealias j_2 = retrofit2.HttpException
typealias f_2<F, T> = retrofit2.Converter<F, T>
