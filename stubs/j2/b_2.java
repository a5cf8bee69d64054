package j2;

/** todo */
public class b_2 {
}
