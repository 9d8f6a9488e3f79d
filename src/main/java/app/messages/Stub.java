/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package app.messages;

public final class Stub {}
