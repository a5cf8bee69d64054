/* Stand-in (renderer): a button content's RowScope under an invented name (w0.k1_2, the renderer's row scope, is one). */
package scopes;

public interface ButtonScope extends androidx.compose.foundation.layout.RowScope {
}
