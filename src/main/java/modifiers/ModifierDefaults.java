package modifiers;

import app.auth.AuthManager;

/**
 * Compose's animation converter that R8 merged into the app's app.auth.AuthManager (its TwoWayConverter: transform
 * converts a value to its vector), as an animation's R8-merged slice (LambdaDispatch kind 18) reads it. The view
 * renderer animates nothing, so no converter is made: mapper stays unset and that slice is compile-level.
 */
public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static AuthManager mapper;
}
