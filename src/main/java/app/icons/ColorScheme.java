/*
 * Carries one palette as forty final long fields that code reads by name. The constructor copies
 * each argument into the field of the same name, in declaration order, and nothing is computed or
 * checked. Because every parameter is a long, two arguments passed in the wrong order still
 * compile and only show up as wrong colours on screen.
 */
package app.icons;

/**
 * The app's palette: 40 colours, each a Compose colour packed in a long, in the order Palettes passes them:
 * backgrounds and surfaces, lines, text, ink and accent, sheets, errors, message and tile surfaces, then the
 * eleven hues that mark kinds (rose to violet).
 */
public final class ColorScheme {
    /**
     * Fields are final and set only in the constructor, so a scheme cannot change once built; a
     * different look needs a different instance.
     */
    public final long background;
    public final long backgroundAlt;
    public final long surfaceMuted;
    public final long surface;
    public final long surfaceRaised;
    public final long divider;
    public final long border;
    public final long scrim;
    public final long text;
    public final long textSecondary;
    public final long textMuted;
    public final long onInk;
    public final long ink;
    public final long selected;
    public final long selectedBorder;
    public final long track;
    public final long field;
    public final long accent;
    public final long onAccent;
    public final long sheet;
    public final long error;
    public final long errorText;
    public final long errorSurface;
    public final long bubble;
    public final long tile;
    public final long card;
    public final long titleText;
    public final long bodyText;
    public final long caption;
    /**
     * From rose to violet the eleven hues follow the twenty-nine base colours, matching the
     * constructor's last eleven parameters.
     */
    public final long rose;
    public final long red;
    public final long green;
    public final long magenta;
    public final long slate;
    public final long amber;
    public final long blue;
    public final long orange;
    public final long teal;
    public final long grass;
    public final long violet;

    /**
     * Parameters repeat the field order one for one; a new colour must go in at the same position
     * in the fields, here and in the assignments, or every caller's later arguments land one field
     * off.
     */
    public ColorScheme(long background, long backgroundAlt, long surfaceMuted, long surface,
            long surfaceRaised, long divider, long border, long scrim, long text, long textSecondary,
            long textMuted, long onInk, long ink, long selected, long selectedBorder, long track, long field,
            long accent, long onAccent, long sheet, long error, long errorText, long errorSurface,
            long bubble, long tile, long card, long titleText, long bodyText, long caption, long rose,
            long red, long green, long magenta, long slate, long amber, long blue, long orange, long teal,
            long grass, long violet) {
        // Values are stored as given, with no range check, so any long, including 0, is accepted.
        this.background = background;
        this.backgroundAlt = backgroundAlt;
        this.surfaceMuted = surfaceMuted;
        this.surface = surface;
        this.surfaceRaised = surfaceRaised;
        this.divider = divider;
        this.border = border;
        this.scrim = scrim;
        this.text = text;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.onInk = onInk;
        this.ink = ink;
        this.selected = selected;
        this.selectedBorder = selectedBorder;
        this.track = track;
        this.field = field;
        this.accent = accent;
        this.onAccent = onAccent;
        this.sheet = sheet;
        this.error = error;
        this.errorText = errorText;
        this.errorSurface = errorSurface;
        this.bubble = bubble;
        this.tile = tile;
        this.card = card;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.caption = caption;
        this.rose = rose;
        this.red = red;
        this.green = green;
        this.magenta = magenta;
        this.slate = slate;
        this.amber = amber;
        this.blue = blue;
        this.orange = orange;
        this.teal = teal;
        this.grass = grass;
        this.violet = violet;
    }
}
