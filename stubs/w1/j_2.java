package w1;

/** todo */
public class j_2 {
}
