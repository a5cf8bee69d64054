/* Stand-in (renderer): material3's exposed-dropdown expanded state under an invented name. */
package toggle;

public class ExpandState {
    public boolean expanded;
}
