package u1;

/** todo */
public class b_2 {
}
