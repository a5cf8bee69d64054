package w1;

/** todo */
public class g_2 {
}
