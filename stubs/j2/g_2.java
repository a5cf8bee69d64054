package j2;

/** todo */
public class g_2 {
}
