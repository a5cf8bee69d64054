/* Stand-in (renderer): ColumnScope under an invented name (w0.u_2, the renderer's column scope, is one). */
package scopes;

public interface GroupScope extends androidx.compose.foundation.layout.ColumnScope {
}
