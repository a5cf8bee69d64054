package j1;

/** Stand-in (renderer, compile-level): the text toolbar requester's state under its Java name. */
public enum l_2 {
    Uninitialized, Initialized
}
