package i2;

/** todo */
public class m_2 {
}
