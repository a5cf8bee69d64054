/* Stand-in (renderer): foundation's Interaction under an invented name. */
package interaction;

public class Interaction {
}
