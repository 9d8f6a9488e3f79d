/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package app.messages;

public final class EmptyProtoA {
}
