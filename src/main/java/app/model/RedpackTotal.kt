/*
 * Pairs a count with a money total; both are required, non-nullable Ints.
 */
package app.model

data class RedpackTotal(
  var count: Int,
  var money: Int
  ) {

}
