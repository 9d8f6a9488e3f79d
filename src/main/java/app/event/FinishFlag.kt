/*
 * Wraps one mutable finish boolean that holders may change later.
 */
package app.event

class FinishFlag(var finish: Boolean)
