/*
 * Returns the base class's dataUri as a RESULT_OK result and finishes right after the base setup,
 * with no editing or publishing.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.os.Bundle;

public class NoPublishActivity extends PrepareToPublishActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent doneData = new Intent();
        doneData.setData(dataUri);
        setResult(RESULT_OK, doneData);
        finish();
    }
}
