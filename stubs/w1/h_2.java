package w1;

/** todo */
public class h_2 {
}
