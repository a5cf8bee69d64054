package g0;

/** androidx.core's SupportMenu under its obfuscated name. */
public interface m_2 extends androidx.core.internal.view.SupportMenu {
}
