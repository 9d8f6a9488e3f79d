/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package app.messages;

public final class ReservedA {
}
