/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.messages;

public final class UserPlaceholder {}
