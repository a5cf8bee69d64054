package u;

/** The holder app.chat.v5_2.q() gives: b the sign-in port a run stream is opened with (LiveKt.connect's). */
public final class m_2 {
    public final app.auth.AuthManager b;

    public m_2(app.auth.AuthManager port) {
        this.b = port;
    }
}
