package app.oauth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import pairs.LocalizedString;

/** okhttp3.Headers under the name AuthRequest uses: hands on to the real one. */
public final class Headers implements Iterable<LocalizedString> {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public int size() {
        return real.size();
    }

    public String name(int index) {
        return real.name(index);
    }

    public List<String> values(String name) {
        return real.values(name);
    }

    /** Each header as a (name, value) pair, in order. */
    @Override
    public Iterator<LocalizedString> iterator() {
        List<LocalizedString> pairs = new ArrayList<>();
        for (Pair<? extends String, ? extends String> header : real) pairs.add(new LocalizedString(header.getFirst(), header.getSecond()));
        return pairs.iterator();
    }

    public ListBuilder newBuilder() {
        return new ListBuilder(real.newBuilder());
    }
}
