/*
 * Image view that animates a dice roll. init loads an AnimationDrawable, and rollDice plays it,
 * then swaps in a fixed face drawable after a delay. setLastIndex records the face to land on (1
 * to 6) and either rolls or shows it directly. When no face was recorded, a random one is shown.
 * Detaching mid-roll stops the animation and jumps straight to the final face.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class DiceImageView extends AppCompatImageView {

    private final List<Integer> data = Arrays.asList(R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3, R.drawable.ic_dice_4,
            R.drawable.ic_dice_5, R.drawable.ic_dice_6);
    private AnimationDrawable animationDrawable;

    /**
     * A 1-based face number. The value -1 means none was recorded, so handleLastDrawable picks a
     * random face.
     */
    private int lastIndex = -1;

    private void handleLastDrawable() {
        int id;
        if (lastIndex != -1) {
            // Converts the 1-based face to a 0-based list index; for example, face 3 reads
            // data.get(2).
            id = data.get(lastIndex - 1);
        } else {
            id = data.get(new Random().nextInt(6));
        }
        setImageResource(id);
    }

    private void init(Context context) {
        setImageResource(R.drawable.dice_anim);
        // The cast requires dice_anim to inflate as an AnimationDrawable.
        animationDrawable = (AnimationDrawable) getDrawable();
    }

    public DiceImageView(Context context) {
        super(context);
        init(context);
    }

    public DiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
            handleLastDrawable();
        }
        super.onDetachedFromWindow();
    }

    public void rollDice() {
        if (!animationDrawable.isRunning()) {
            // A finished roll left its face showing, so the animation is put back first.
            setImageDrawable(animationDrawable);
            animationDrawable.start();
            // Shows the final face after one more 100 ms slot than there are frames; for example,
            // 10 frames gives 1100 ms.
            postDelayed(this::handleLastDrawable, (animationDrawable.getNumberOfFrames() + 1) * 100L);
        }
    }

    /**
     * last index
     *
     * @param index is lastIndex
     * @param anim  is playAnimation
     */
    public void setLastIndex(int index, boolean anim) {
        // An out-of-range index returns early, so both lastIndex and the shown image stay as they
        // were.
        if (index < 1 || index > 6) {
            return;
        }
        lastIndex = index;
        if (anim) {
            rollDice();
        } else {
            handleLastDrawable();
        }
    }
}
