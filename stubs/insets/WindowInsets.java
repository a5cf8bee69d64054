/* Stand-in (renderer): WindowInsets under an invented name (w0.r1_2, the insets type, is one). */
package insets;

public interface WindowInsets {
}
