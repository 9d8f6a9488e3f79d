/*
 * Same shape as FinishFlag: a single mutable finish boolean.
 */
package app.event

class FinishStatus(var finish: Boolean)
