package state;

import events.FirstListener;
import events.SecondListener;

import render.RenderCallback;

/** Owns a holder of callbacks and a timestamp that the app's merged accessors set and read. */
public class StateOwner {
    public final Holder holder = new Holder();

    public static final class Holder {
        public RenderCallback callback;
        public FirstListener firstListener;
        public SecondListener secondListener;
        public long timestamp;
        /** The draw context's canvas (ObjectHolder.getCanvas), where the holder is a CanvasDrawScope's draw parameters. */
        public graphics.Canvas canvas;
    }
}
