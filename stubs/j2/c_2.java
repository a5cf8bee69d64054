package j2;

/** todo */
public class c_2 {
}
