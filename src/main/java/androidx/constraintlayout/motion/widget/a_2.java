/*
 * Declares an interface that extends motion.MotionElement and MotionLayout.l_2 and adds seven
 * abstract methods: one taking a MotionLayout and a View-to-ViewMotion map, one taking a
 * MotionLayout, two taking a Canvas, and three boolean queries.
 */
package androidx.constraintlayout.motion.widget;

import android.graphics.Canvas;
import android.view.View;

import motion.ViewMotion;

import java.util.HashMap;

public interface a_2 extends motion.MotionElement, MotionLayout.l_2 {
    void c(MotionLayout motionLayout, HashMap<View, ViewMotion> map);

    void b(MotionLayout motionLayout);

    void d(Canvas canvas);

    void e(Canvas canvas);

    boolean i();

    boolean j();

    boolean k();
}
