package p;

/** What the live stream's stall watchdog (TaskCoroutine selector 4) is made with besides its clock and stamp; it reads nothing from it. */
public final class l_2 {
}
