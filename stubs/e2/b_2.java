package e2;

/** SynchronizedObject */
public class b_2 {
}
