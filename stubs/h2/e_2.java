package h2;

/** todo */
public class e_2 {
}
