package t1;

/** SnapshotFlowManager */
public class z1_2 {
}
