package h2;

/** todo */
public class j_2 {
}
