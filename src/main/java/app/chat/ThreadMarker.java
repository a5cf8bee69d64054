/*
 * Declares no members and serves only as a type that classes can implement.
 */
package app.chat;

public interface ThreadMarker {
}
