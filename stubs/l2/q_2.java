package l2;

/** Stand-in (renderer): autofill's FillableData under its Java name (the value an autofill service fills in). */
public interface q_2 {
}
