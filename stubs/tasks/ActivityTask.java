package tasks;

/** The Runnable Cordova posts to the activity when a page load times out (stand-in name). */
public interface ActivityTask extends Runnable {
}
