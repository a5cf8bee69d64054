/* Stand-in (renderer): material3's menu option under an invented name: its label. */
package flow;

public class OptionItem {
    public final String label;

    public OptionItem(String label) {
        this.label = label;
    }
}
