package f0;

/** appcompat's ActionMode under its obfuscated name. */
public abstract class a_2 extends androidx.appcompat.view.ActionMode {
}
