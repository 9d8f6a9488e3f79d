// Stand-in: renamed name of retrofit2.HttpException, handed on to the real library.
package network

typealias HttpException = retrofit2.HttpException
