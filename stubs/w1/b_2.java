package w1;

/** todo */
public class b_2 {
}
