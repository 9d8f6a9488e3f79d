/*
 * Lets the memo editor use contract.SignResultView under this package's view name.
 */
package app.view

typealias MemoEditView = contract.SignResultView
