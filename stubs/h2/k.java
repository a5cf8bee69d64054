package h2;

/** todo */
public class k {
}
