package j2;

/** todo */
public class e_2 {
}
