package j2;

/** todo */
public class a_2 {
}
