/*
 * Holds a raw item list and a title, both set once and neither checked.
 */
package app.chat;

import java.util.List;

public final class Transcript {
    public final List items;
    public final String title;

    public Transcript(List list, String str) {
        this.items = list;
        this.title = str;
    }
}
