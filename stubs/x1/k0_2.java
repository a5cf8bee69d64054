package x1;

/** todo */
public class k0_2 {
}
