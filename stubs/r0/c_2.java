package r0;

/** Stand-in (renderer, compile-level): foundation's ContextMenuColors under its Java name. */
public class c_2 {
}
