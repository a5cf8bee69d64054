package d1;

/** Stand-in (renderer): LinkInteractionListener under its Java name; a is onClick. */
public interface c3_2 {
    void a(v3.m_2 link);
}
