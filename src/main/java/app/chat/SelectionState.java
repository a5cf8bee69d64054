/*
 * Mutable holder for a UniqueNamePicker, two item lists and an onChange slot; items starts null.
 */
package app.chat;

import java.util.List;

public final class SelectionState {
    public final UniqueNamePicker names = new UniqueNamePicker(0);
    public List items = null;
    public List selectedItems = t6.s_2.d;
    public s6.m_2 onChange = null;

}
