/*
 * Declares a holder class with no members or behavior.
 */
package app.messages;

public final class ExtraMessages {
}
