package v;

/**
 * An androidx.activity owner under its obfuscated name, as the only code naming it reads it: app.chat.ChatActionCall
 * kind 2 (an R8-merged lazy of ComponentActivity) hands it to v.y_2. Nothing builds that kind, so neither name is
 * read further; compile-level.
 */
public interface a0_2 {
}
