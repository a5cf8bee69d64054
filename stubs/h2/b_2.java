package h2;

/** todo */
public class b_2 {
}
