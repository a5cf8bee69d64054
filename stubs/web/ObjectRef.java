package web;

/** Kotlin's Ref.ObjectRef under the name the app uses: one mutable value. */
public class ObjectRef {
    public Object value;

    public ObjectRef() {
    }

    public ObjectRef(Object value) {
        this.value = value;
    }
}
