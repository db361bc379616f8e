// Stand-in for the de-packaged copy of wheelview's OnItemSelectedListener that
// widget.ScrollListPopopWindow imports; no library serves a bare "listener" package. It extends the
// com.contrarywind one, so the WheelView accepts it.
package listener;

public interface OnItemSelectedListener extends com.contrarywind.listener.OnItemSelectedListener {
}
