package v3;

/** Stand-in (renderer): LinkAnnotation under its Java name, the root of the link classes. */
public abstract class m_2 {
}
