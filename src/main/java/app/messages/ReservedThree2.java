/*
 * Declares an empty final class in app.messages with no declared members.
 */
package app.messages;

public final class ReservedThree2 {
}
