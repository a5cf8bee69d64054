/* Stand-in: an animation registry request (foundation) under an invented name. */
package animation;

public class Request {
}
