package co.milavia.bricks.extras.animation;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double decay = 1d;
    public double frequency = 10d;

    public BounceInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float process) {
        /* Exponential decay term that damps the oscillation as the process grows */
        double decayConstant = (Math.pow(Math.E, -process / decay));

        /*
            Oscillating term; its angular frequency is set by frequency.
        */
        double frequencyFactor = Math.cos(frequency * process);

        /*
            Inverts the damped oscillation; together with the added 1 the output
            starts at 0 and settles at 1, which gives the bounce behaviour.
        */
        double peakFactor = -1;

        // At process 0 this gives cos(0) * 1 * -1 + 1 = 0.
        return (float) (frequencyFactor * decayConstant * peakFactor + 1);
    }

}
