package x1;

/** todo */
public class b_2 {
}
