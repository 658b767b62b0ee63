/*
 * The example host app's one screen.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Builds its one view in code, so starting this activity through Robolectric needs no layout
 * resource from the host app.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Example host app");
        setContentView(text);
    }
}
