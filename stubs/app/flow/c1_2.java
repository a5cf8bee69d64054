package app.flow;

/** Stand-in (renderer): material3 MaterialThemeKt (q1.c1_2) under an invented name. */
public final class c1_2 extends q1.c1_2 {
    private c1_2() {
    }
}
