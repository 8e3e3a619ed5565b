/*
 * Inflates the set-gesture screen's binding in a themed activity and drives its
 * GestureUnLockSudoKuView with synthetic touches at computed circle centres. The listener records
 * each drawing update and the completed gesture as strings of positions, mirrors the drawing in
 * the small nineGridView preview, shows the result as ERROR and counts resets. No reset is
 * expected until the main looper moves a second past the finger lifting.
 */
package com.zs.paypay.modulebase.view.safe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.zs.paypay.moduleaccount.databinding.ActivitySetGesturePasswordBinding;
import com.zs.paypay.modulebase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The gesture lock of the set-gesture screen's binding: a drawn gesture reaches the listener circle by circle. */
@RunWith(RobolectricTestRunner.class)
public class GestureUnLockSudoKuViewTest {

    @Test
    public void drawnGestureReachesTheListenerAndTheViewResetsAfterASecond() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ActivitySetGesturePasswordBinding binding = ActivitySetGesturePasswordBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // Idling the main looper lets layout run, so getWidth and getHeight are nonzero before
        // center() uses them.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> drawing = new ArrayList<>();
        List<String> complete = new ArrayList<>();
        // An int array lets the anonymous listener count resets.
        int[] resets = {0};
        GestureUnLockSudoKuView lockView = binding.lockView;
        lockView.setOnGestureListener(new GestureUnLockSudoKuView.OnGestureListener() {
            @Override
            public void onGestureDrawing(ArrayList<NineGridView.LockCircle> chooseCircles) {
                drawing.add(positions(chooseCircles));
                binding.nineGridView.setSelectLockCircleList(chooseCircles, NineGridView.NineGridCircleStatus.SELECT);
            }

            @Override
            public void onGestureDrawComplete(ArrayList<NineGridView.LockCircle> chooseCircles) {
                complete.add(positions(chooseCircles));
                // The completed gesture is shown in the ERROR state. The reset is expected only
                // once the looper moves a second on.
                lockView.setSelectLockCircleList(chooseCircles, NineGridView.NineGridCircleStatus.ERROR);
            }

            @Override
            public void onReset() {
                resets[0]++;
            }
        });

        // 1 -> 2 -> 3 -> 6, passing the blank space between the circles, then a second touch of 2.
        touch(lockView, MotionEvent.ACTION_DOWN, 1);
        touch(lockView, MotionEvent.ACTION_MOVE, 2);
        touch(lockView, MotionEvent.ACTION_MOVE, 3);
        // This move lands half a cell below circle 3's centre, between circles 3 and 6. It touches
        // no circle, so it must add nothing.
        float[] between = center(lockView, 3);
        lockView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                between[0], between[1] + cell(lockView) / 2, 0));
        touch(lockView, MotionEvent.ACTION_MOVE, 6);
        // Circle 2 is already chosen, so touching it again adds nothing.
        touch(lockView, MotionEvent.ACTION_MOVE, 2);
        touch(lockView, MotionEvent.ACTION_UP, 2);

        // There is one callback for each newly chosen circle, in drawing order.
        assertEquals(List.of("1", "12", "123", "1236"), drawing);
        assertEquals(List.of("1236"), complete);
        // No reset yet: it waits on the looper, not on the lift of the finger.
        assertEquals(0, resets[0]);

        // Advancing the shadowed main looper by one second runs the delayed reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, resets[0]);
    }

    /**
     * Joins each circle's position, so a gesture compares as a short string such as "1236".
     */
    private static String positions(List<NineGridView.LockCircle> circles) {
        StringBuilder builder = new StringBuilder();
        for (NineGridView.LockCircle circle : circles) {
            builder.append(circle.getPosition());
        }
        return builder.toString();
    }

    private static float cell(GestureUnLockSudoKuView view) {
        // Each cell is a third of the shorter side, so the grid is a square.
        return Math.min(view.getWidth(), view.getHeight()) / 3f;
    }

    /** Centre of circle 1..9, laid out row by row in a centred square. */
    private static float[] center(GestureUnLockSudoKuView view, int position) {
        float cell = cell(view);
        // The square is centred, so leftover width or height is split evenly on both sides.
        float left = (view.getWidth() - cell * 3) / 2;
        float top = (view.getHeight() - cell * 3) / 2;
        // Position 6 gives column 5 % 3 = 2 and row 5 / 3 = 1, so its centre is at left + 2.5
        // cells and top + 1.5 cells.
        return new float[]{left + cell * ((position - 1) % 3 + 0.5f), top + cell * ((position - 1) / 3 + 0.5f)};
    }

    private static void touch(GestureUnLockSudoKuView view, int action, int position) {
        float[] xy = center(view, position);
        // Down time and meta state are 0. Only the action and the computed centre vary between
        // events.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xy[0], xy[1], 0));
    }
}
