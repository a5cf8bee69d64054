/*
 * Appends a NodeElement wrapping the given registry to the modifier through c.
 */
package app.layout;

import k2.q_2;

public abstract class ModifierExtensions {
    public static final q_2 appendNode(q_2 modifier, d_2 registry) {
        return modifier.c(new NodeElement(registry));
    }
}
