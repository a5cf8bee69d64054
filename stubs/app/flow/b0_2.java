package app.flow;

/** Stand-in (renderer): material3 ColorSchemeKt (q1.b0_2) under an invented name. */
public final class b0_2 extends q1.b0_2 {
    private b0_2() {
    }
}
