package toaster;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class DebugToaster {
    private static final DebugToaster INSTANCE = new DebugToaster();

    public static DebugToaster getInstance() {
        return INSTANCE;
    }

    public void show(Context context, @StringRes int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
