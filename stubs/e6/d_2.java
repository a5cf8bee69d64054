package e6;

/** androidx.webkit's ConditionallySupportedFeature under its obfuscated name. */
public interface d_2 {
}
