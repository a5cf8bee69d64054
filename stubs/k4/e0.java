package k4;

/** Stand-in (renderer): PopupPositionProvider; m is calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize). */
public interface e0 {
    long m(h4.k anchorBounds, long windowSize, h4.m_2 layoutDirection, long popupContentSize);
}
