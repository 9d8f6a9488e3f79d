/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package app.messages;

public final class EmptyMediaA {

}
