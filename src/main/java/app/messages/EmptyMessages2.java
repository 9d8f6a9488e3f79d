/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.messages;

public final class EmptyMessages2 {}
