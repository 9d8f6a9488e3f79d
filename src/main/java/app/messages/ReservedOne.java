/*
 * Declares an empty final class in app.messages; it holds no fields or methods.
 */
package app.messages;

public final class ReservedOne {
}
