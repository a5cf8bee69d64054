package w1;

/** todo */
public class k {
}
