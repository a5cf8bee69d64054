package w1;

/** todo */
public class e_2 {
}
