package j2;

/** todo */
public class j_2 {
}
