/* Stand-in (renderer): an animated value (animation-core Animatable) under an invented name: it holds its value. */
package interaction;

public class Animatable {
    private Object value;

    public Animatable(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
