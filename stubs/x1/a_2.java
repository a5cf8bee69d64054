package x1;

/** todo */
public class a_2 {
}
