package i2;

/** todo */
public class s_2 {
}
