/*
 * Declares only an empty public final class in this package.
 */
package app.messages;

public final class ReservedProto {

}
