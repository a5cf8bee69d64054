package u1;

/** todo */
public class a_2 {
}
