/* Stand-in (renderer): foundation's gesture Orientation under an invented name. */
package gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
