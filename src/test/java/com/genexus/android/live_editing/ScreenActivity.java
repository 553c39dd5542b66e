/*
 * Builds a LinearLayout holding a TextView and a Button, each with a framework id, so the
 * inspector names them list, title and button1, as LiveInspectorTest expects.
 */
package com.genexus.android.live_editing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A plain screen whose views have named ids. */
public class ScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setId(android.R.id.list);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        layout.addView(title);
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        layout.addView(button);
        setContentView(layout);
    }
}
