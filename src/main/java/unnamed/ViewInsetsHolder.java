/*
 * Links this fd0 node to an e02 holder for its view. x0 gets the holder through mp0.k, calls
 * holder.a(view), copies holder.e into t and calls F0 only when that value changed, then keeps the
 * holder in is. y0 decrements the holder's u counter, and at zero it passes null with the view to
 * yx1.b and kz1.a and removes the holder's listener v.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewInsetsHolder extends fd0 {

    public e02 is;
    public xw1 insetsSource;

    @Override // unnamed.fd0
    public final void x0() {
        View view = mg0.J(this);
        WeakHashMap viewMap = e02.w;
        e02 holder = mp0.k(view);
        holder.a(view);
        this.insetsSource.getClass();
        ja l = holder.e;
        // F0 runs only when the holder's e differs from the current t, so attaching again with an
        // unchanged value does not trigger it.
        if (!Intrinsics.areEqual(l, t)) {
            this.t = l;
            F0();
        }
        this.is = holder;
        super.x0();
    }

    @Override // unnamed.fd0
    public final void y0() {
        View view = mg0.J(this);
        e02 holder = this.is;
        if (holder != null) {
            // A holder with a count above one stays attached to the view, and only the decrement
            // that reaches zero detaches it.
            int count = holder.u - 1;
            holder.u = count;
            if (count == 0) {
                int initMarker = dy1.a;
                yx1.b(view, null);
                kz1.a(view, null);
                view.removeOnAttachStateChangeListener(holder.v);
            }
        }
        super.y0();
    }

    public ViewInsetsHolder(az1 az) {
        super(az);
    }
}
