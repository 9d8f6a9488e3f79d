// Stand-in: obfuscated-package name of RxPermissions; the stand-in is callback.CallbackHub.
package vl

typealias CallbackHub = callback.CallbackHub
