/* Stand-in (renderer): an interaction waiting to be emitted, under an invented name. */
package interaction;

public class PendingInteraction extends Interaction {
}
