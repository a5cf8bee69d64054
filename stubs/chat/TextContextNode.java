/*
 * Stand-in (renderer, compile-level): foundation's TextContextMenuDataNode under an invented name: menuData the builder
 * block it adds to the menu. The view renderer's text views bring the platform's menu; only R8-merged slices read it.
 */
package chat;

public class TextContextNode extends k2.p_2 implements nodes.NodeKey {
    public Object menuData;
}
