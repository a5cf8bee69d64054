package e3;

/** Stand-in (renderer): the bounds provider a bring-into-view request carries; a() gives the rect (q2.c_2) or null. */
public interface d_2 {
    Object a();
}
