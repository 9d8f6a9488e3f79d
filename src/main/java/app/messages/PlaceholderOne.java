/*
 * Marker type for DataMessage.Builder's one-argument constructor, which ignores it; dynamicMethod
 * passes null there.
 */
package app.messages;

public final class PlaceholderOne {
}
