package h2;

/** todo */
public class f_2 {
}
