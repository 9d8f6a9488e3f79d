// Stand-in: renamed-package name of RxPermissions; the stand-in is callback.CallbackHub.
package permissions

typealias CallbackHub = callback.CallbackHub
