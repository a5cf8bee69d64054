package app.oauth;

/** okhttp3.Headers.Builder under the name AuthRequest uses (kind 0): hands on to the real builder. */
public final class ListBuilder {
    public final int kind;
    public final okhttp3.Headers.Builder real;

    public ListBuilder(int kind) {
        this.kind = kind;
        this.real = new okhttp3.Headers.Builder();
    }

    ListBuilder(okhttp3.Headers.Builder real) {
        this.kind = 0;
        this.real = real;
    }

    public ListBuilder add(String name, String value) {
        real.add(name, value);
        return this;
    }

    public ListBuilder set(String name, String value) {
        real.set(name, value);
        return this;
    }

    public Headers build() {
        return new Headers(real.build());
    }
}
